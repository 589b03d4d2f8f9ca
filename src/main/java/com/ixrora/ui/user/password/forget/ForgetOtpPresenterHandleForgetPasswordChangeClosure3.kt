/*
 * Does nothing when invoked; it is a no-argument callback with no effect.
 */
package com.ixrora.ui.user.password.forget

internal class ForgetOtpPresenterHandleForgetPasswordChangeClosure3 : () -> Unit {

    override fun invoke() {
    }
}
