/*
 * Singleton no-op callback that serves as the default onShow argument of Presenter.showWarning.
 */
package com.ixrora.ui.login

/**
 * No-op callback.
 */
internal object LoginContractPresenterShowWarningClosure : Function0<Unit> {
    override operator fun invoke() = Unit
}
