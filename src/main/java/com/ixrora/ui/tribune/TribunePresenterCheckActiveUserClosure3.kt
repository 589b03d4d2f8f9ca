/*
 * Callback that shows the error on the presenter's view when a view is attached.
 */
package com.ixrora.ui.tribune

internal class TribunePresenterCheckActiveUserClosure3 constructor(@JvmField val presenter: TribunePresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.showError()
    }
}
