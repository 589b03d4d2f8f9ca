/*
 * An empty callback; showWarning's default creates a new one on each call.
 */
package com.ixrora.ui.user.password.forget

internal class ForgetPasswordContractPresenterShowWarningClosure : () -> Unit {

    override fun invoke() {
    }
}
