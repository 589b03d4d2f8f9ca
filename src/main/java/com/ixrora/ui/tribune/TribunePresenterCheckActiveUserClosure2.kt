/*
 * Callback that shows the error on the presenter's view, if one is attached.
 */
package com.ixrora.ui.tribune

internal class TribunePresenterCheckActiveUserClosure2 constructor(@JvmField val presenter: TribunePresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.showError()
    }
}
