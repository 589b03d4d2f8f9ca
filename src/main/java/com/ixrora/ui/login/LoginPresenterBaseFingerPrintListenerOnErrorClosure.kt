package com.ixrora.ui.login

/**
 * Hides the fingerprint dialog if a view is attached.
 */
internal class LoginPresenterBaseFingerPrintListenerOnErrorClosure(private val presenter: LoginPresenter) : Function0<Unit> {
    override fun invoke() {
        this.presenter.view?.let { presenterView ->
            presenterView.hideFingerprintDialog()
        }
    }
}
