/*
 * Sets out the MVP contract between the sport group screen and its presenter. The presenter loads
 * and filters events for a SportType, tracks odd selections and positions, and owns a
 * SportGroupState. Other classes read that state, change it and pass it back through saveState.
 * The view receives the results as event lists, market groups, headers, counts and event changes.
 * It also exposes progress, refresh, empty-state and keyboard controls, and it reports its own
 * sport and bulletin type back to the presenter.
 */
package com.ixrora.ui.bulletin.sportgroup

import com.ixrora.domain.usecase.bulletin.model.BulletinType
import com.ixrora.domain.usecase.bulletin.model.MarketGroup
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.bulletin.model.response.EventResponse
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.bulletin.model.RefreshType
import com.ixrora.ui.bulletin.model.SportGroupState
import com.ixrora.ui.eventcard.model.EventCardTabType
import com.ixrora.ui.eventchanges.model.EventChangeItem
import java.util.ArrayList

interface SportGroupContract {

    interface View : BaseView {
        fun setProgressVisible(visible: Boolean)

        fun updateSportHeader(
            sportType: SportType,
            hasFilterEvent: Boolean
        )

        fun updateEventList(
            events: ArrayList<EventBoxItem>
        )

        fun showEmptyState()

        fun hideEmptyState()

        fun reloadEvents()

        fun showProgress()

        fun showMessage(message: String?)

        fun hideProgress()

        fun showEventChanges(
            changes: ArrayList<EventChangeItem>
        )

        fun updateMarketGroups(
            marketGroups: ArrayList<MarketGroup>
        )

        fun stopRefreshing()

        fun getSportType(): SportType

        fun getBulletinType(): BulletinType

        fun clearFilters()

        fun updateEventCount(eventCount: Int?)

        fun hideKeyboard()
    }

    interface Presenter : BasePresenter<View> {
        /**
         * The refresh type defaults to NONE, so callers that omit it, such as the event consumer,
         * do a plain reload.
         */
        fun loadSportGroup(sportType: SportType, getSportGroupState: SportGroupState, refreshType: RefreshType = RefreshType.NONE)

        fun applySportFilter(sportType: SportType, searchText: String)

        /**
         * Finds the odd through two positions, a category position and then an event box position,
         * and sets its selected flag.
         */
        fun updateOddState(categoryPosition: Int, eventBoxPosition: Int, oddId: Long, selected: Boolean)

        fun updateEventPosition(eventBoxItem: EventBoxItem, position: Int)

        fun saveState(sportGroupState: SportGroupState)

        fun onEventsLoaded(eventId: Long, events: ArrayList<EventBoxItem>)

        fun onOddSelected(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem)

        /**
         * Callers such as FilterClickListener change this object and then pass it to saveState.
         * Changing it alone does not save it.
         */
        val state: SportGroupState

        fun canSelectEvent(eventBoxItem: EventBoxItem, forCoupon: Boolean): Boolean

        /**
         * The loaded market group is chosen by name through selectedMarketGroup. The
         * isBottomSheetLoadMore flag separates a bottom-sheet page load from a regular response.
         */
        fun onEventResponse(
            sportType: SportType,
            eventResponse: EventResponse,
            tabType: EventCardTabType,
            isBottomSheetLoadMore: Boolean,
            selectedMarketGroup: String
        )

        fun onResume()

        fun refreshEvents(refreshType: RefreshType)

        fun onEventRemoved(eventId: Long)

        /**
         * Pairs with refreshEvents and stops a refresh that is still running.
         */
        fun cancelRefresh()
    }
}
