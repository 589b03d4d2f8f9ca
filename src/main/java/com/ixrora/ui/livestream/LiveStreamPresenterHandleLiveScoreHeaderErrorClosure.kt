/*
 * Callback that hides the view's progress indicator when invoked, if a view is attached.
 */
package com.ixrora.ui.livestream

class LiveStreamPresenterHandleLiveScoreHeaderErrorClosure(private val presenter: LiveStreamPresenter) : () -> Unit {
    override fun invoke() {
        presenter.view?.hideProgress()
    }
}
