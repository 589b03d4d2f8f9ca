package com.ixrora.ui.login

/**
 * Opens the forgotten-password flow with the member reference code.
 */
internal class LoginPresenterChangeStatusSubscriberOnSuccessClosure(private val presenter: LoginPresenter) : Function0<Unit> {
    override fun invoke() {
        presenter.openForgetPassword(this.presenter.memberReferenceCode)
    }
}
