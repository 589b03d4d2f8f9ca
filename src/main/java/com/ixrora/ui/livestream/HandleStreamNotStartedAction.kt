/*
 * Callback that, when invoked, opens the event card on its ODDS tab if isValidEventForSport
 * accepts the event id and sport, with an empty click point.
 */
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
        if (isValidEventForSport(eventId, sportType)) {
            presenter.homeNavigationController.openEventCard(
                sportId = sportType.type,
                eventId = eventId,
                tabType = EventCardTabType.ODDS,
                clickPoint = ""
            )
        }
        // This runs whether or not navigation happened, and is skipped only when the presenter has
        // no view attached.
        presenter.view?.showEmptyTabs()
    }
}
