/*
 * Use-case listener that makes the live-event indicator visible on start. On finish it hides the
 * indicator and asks the presenter for a delayed refresh.
 */
package com.ixrora.ui.livestream

import com.ixrora.domain.usecase.UseCaseListener

class LiveStreamPresenterGetLiveStreamHeaderClosure1x1(private val presenter: LiveStreamPresenter) :
    UseCaseListener {
    override fun onStart() {
        presenter.view?.setLiveEventVisible(true)
    }

    override fun onFinish() {
        presenter.view?.setLiveEventVisible(false)
        presenter.refreshDelayed()
    }
}
