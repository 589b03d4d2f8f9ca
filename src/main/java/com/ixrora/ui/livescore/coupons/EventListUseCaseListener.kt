package com.ixrora.ui.livescore.coupons

import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType

/**
 * Shows progress while coupon events are loading and hides it when loading finishes.
 */
class EventListUseCaseListener internal constructor(
        private val presenter: LiveScoreCouponsPresenter,
        private val tabItemType: TabItemType,
        private val stateChangeType: StateChangeType

) : UseCaseListener {

    override fun onStart() {
        with(presenter) {
            // progress only when the tab has no events yet or the date changed
            val hasEvents = liveScoreManager.hasEvents(tabItemType)
            if (!hasEvents || stateChangeType == StateChangeType.DATE) {
                view?.showProgress()
            }
        }
    }

    override fun onFinish() {
        presenter.view?.hideProgress()
    }


}
