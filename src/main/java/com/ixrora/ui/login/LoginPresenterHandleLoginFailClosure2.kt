package com.ixrora.ui.login

/**
 * Cancels the pending status change using the request built by the attached view.
 */
internal class LoginPresenterHandleLoginFailClosure2(private val presenter: LoginPresenter) : Function0<Unit> {
    override fun invoke() {
        this.presenter.view?.let { presenterView ->
            this.presenter.cancelStatusChangeWithLogin.execute(
                this.presenter.ChangeStatusSubscriber(),
                presenterView.getCancelStatusChangeRequest()
            )
        }
    }
}
