package com.ixrora.ui.login

/**
 * Hides the fingerprint dialog, then continues with the successful login.
 */
internal class LoginPresenterLoginWithFingerprintOnAuthSuccessClosure(private val presenter: LoginPresenter) : Function0<Unit> {
    override fun invoke() {
        this.presenter.view?.let { presenterView ->
            presenterView.hideFingerprintDialog()
        }

        this.presenter.onLoginSuccess()
    }
}
