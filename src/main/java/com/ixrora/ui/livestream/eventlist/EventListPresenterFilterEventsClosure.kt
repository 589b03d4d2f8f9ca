/*
 * Shows the presenter view's progress indicator while a use case runs and hides it when the use
 * case finishes.
 */
package com.ixrora.ui.livestream.eventlist

import com.ixrora.domain.usecase.UseCaseListener

class EventListPresenterFilterEventsClosure(val presenter: EventListPresenter) : UseCaseListener {
    override fun onStart() {
        presenter.view?.showProgress(true)
    }

    override fun onFinish() {
        presenter.view?.showProgress(false)
    }

}
