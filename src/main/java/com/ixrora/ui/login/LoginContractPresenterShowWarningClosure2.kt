/*
 * No-op () -> Unit callback class; invoking any instance only returns Unit.
 */
package com.ixrora.ui.login

/**
 * No-op callback.
 */
internal class LoginContractPresenterShowWarningClosure2 : Function0<Unit> {
    override operator fun invoke() = Unit
}
