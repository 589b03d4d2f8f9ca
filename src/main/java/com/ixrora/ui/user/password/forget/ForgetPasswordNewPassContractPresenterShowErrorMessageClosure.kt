/*
 * Singleton no-argument callback whose invoke does nothing.
 */
package com.ixrora.ui.user.password.forget

internal object ForgetPasswordNewPassContractPresenterShowErrorMessageClosure : () -> Unit {
    override fun invoke() {

    }
}
