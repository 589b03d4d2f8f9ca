/*
 * No-op () -> Unit callback class; each new instance does nothing when invoked.
 */
package com.ixrora.ui.login

/**
 * No-op callback.
 */
internal class LoginContractPresenterShowFingerprintCreateAuthResultClosure : Function0<Unit> {
    override operator fun invoke() = Unit
}
