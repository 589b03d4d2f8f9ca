/*
 * Declares the two sides of the lineup page, both built on the event-page contracts. The presenter
 * loads one team's lineup from a toggle index and an event id. The view then receives players, a
 * formation, substitutions, progress, an error or an empty state.
 */
package com.ixrora.ui.eventcard.lineup

import com.ixrora.domain.usecase.ApiError
import com.ixrora.ui.eventcard.eventdetail.model.FormationItem
import com.ixrora.ui.eventcard.eventdetail.model.PlayerChangeItem
import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.eventcard.team.model.PlayerItem

class LineupContract {
    interface Presenter : EventPageContract.Presenter<View> {
        fun loadLineup(selectedIndex: Int, eventId: Long)
    }

    interface View : EventPageContract.View {
        fun showPlayers(list: ArrayList<PlayerItem>)
        fun showFormation(formation: String, list: ArrayList<FormationItem>)
        fun showPlayerChanges(list: ArrayList<PlayerChangeItem>)
        fun showProgress(show: Boolean)
        fun showError(error: ApiError)
        fun showEmptyState(show: Boolean)
    }
}
