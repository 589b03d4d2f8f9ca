/*
 * Singleton no-op callback that LoginPresenter.showErrorMessage() passes as the dismiss action.
 */
package com.ixrora.ui.login

/**
 * No-op callback.
 */
internal object LoginContractPresenterShowErrorMessageClosure2 : Function0<Unit> {
    override operator fun invoke() = Unit
}
