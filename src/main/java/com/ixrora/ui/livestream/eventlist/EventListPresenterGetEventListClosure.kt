package com.ixrora.ui.livestream.eventlist

import com.ixrora.domain.usecase.UseCaseListener

class EventListPresenterGetEventListClosure(val presenter: EventListPresenter) : UseCaseListener {
    override fun onStart() {
        // The progress indicator is only shown while no events have been loaded for this tab
        if (presenter.liveStreamManager.eventCounts[presenter.tabItem.tabId] ?: 0 > 0) return
        presenter.view?.showProgress(true)
    }

    override fun onFinish() {
        presenter.view?.showProgress(false)
    }

}
