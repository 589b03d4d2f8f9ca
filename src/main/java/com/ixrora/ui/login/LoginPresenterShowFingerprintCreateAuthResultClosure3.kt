package com.ixrora.ui.login

/**
 * Forwards the call to [action].
 */
internal class LoginPresenterShowFingerprintCreateAuthResultClosure3(val action: Function0<Unit>) : Function0<Unit> {
    override fun invoke() = action()
}
