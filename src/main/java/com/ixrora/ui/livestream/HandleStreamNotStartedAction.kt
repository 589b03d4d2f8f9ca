package com.ixrora.ui.livestream

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.bulletin.model.isValidEventForSport
import com.ixrora.ui.eventcard.model.EventCardTabType

class HandleStreamNotStartedAction(
    private val sportType: SportType,
    private val eventId: Long,
    private val presenter: LiveStreamPresenter,
) : () -> Unit {

    override fun invoke() {
        if (eventId.isValidEventForSport(sportType)) {
            presenter.homeNavigationController.openEventCard(
                sportType = sportType.type,
                eventId = eventId,
                tabType = EventCardTabType.ODDS,
                bannerId = ""
            )
        }
        presenter.view?.showEmptyTabs()
    }
}
