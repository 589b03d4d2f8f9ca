/*
 * An empty singleton callback, used as showErrorMessage's default onDismissClick.
 */
package com.ixrora.ui.user.password.forget

internal object ForgetPasswordContractPresenterShowWarningClosure2 : () -> Unit {

    override fun invoke() {
    }
}
