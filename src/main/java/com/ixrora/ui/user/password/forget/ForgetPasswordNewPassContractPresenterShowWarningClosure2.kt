/*
 * Singleton () -> Unit callback whose invoke does nothing.
 */
package com.ixrora.ui.user.password.forget

internal object ForgetPasswordNewPassContractPresenterShowWarningClosure2 : () -> Unit {
    override fun invoke() {

    }
}
