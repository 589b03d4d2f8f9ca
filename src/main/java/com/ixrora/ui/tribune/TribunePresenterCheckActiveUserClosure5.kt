/*
 * Callback that runs activateUser with false, then shows the view's content, animated by default.
 */
package com.ixrora.ui.tribune

internal class TribunePresenterCheckActiveUserClosure5 constructor(@JvmField val presenter: TribunePresenter) : () -> Unit {
    override fun invoke() {
        TribunePresenter.activateUser(presenter, false)
        presenter.view?.setContentVisibility(isVisible = true)
    }
}
