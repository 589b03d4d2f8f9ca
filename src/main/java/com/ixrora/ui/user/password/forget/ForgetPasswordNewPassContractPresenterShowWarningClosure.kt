/*
 * No-argument callback with an empty invoke; its companion builds one instance when the class is
 * initialized.
 */
package com.ixrora.ui.user.password.forget

internal class ForgetPasswordNewPassContractPresenterShowWarningClosure : () -> Unit {
    override fun invoke() {

    }

    companion object {
        init {
            ForgetPasswordNewPassContractPresenterShowWarningClosure()
        }
    }
}
