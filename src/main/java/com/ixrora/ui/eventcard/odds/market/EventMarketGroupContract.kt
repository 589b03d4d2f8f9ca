/*
 * Declares the presenter and view interfaces for one market-group page of the odds screen.
 * Requests go to the presenter: load, search mode, tab choice, odd updates and selection, history.
 * The view receives market rows, refresh and loading state, and outcome history.
 */
package com.ixrora.ui.eventcard.odds.market

import com.ixrora.domain.usecase.bulletin.model.EventBetType
import com.ixrora.domain.usecase.eventchanges.model.EventOutcomeHistory
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.ui.eventcard.odds.model.EventMarketGroup
import com.ixrora.ui.eventcard.odds.model.EventMarketItem
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.model.EventOddBoxedModel

import java.util.ArrayList

class EventMarketGroupContract {
    interface Presenter : BasePresenter<View> {
        fun loadMarkets(eventId: Long)
        fun setSearchMode(enabled: Boolean)
        fun onMarketTabSelected(position: Int)
        fun updateOdd(marketId: Int, outcomeNo: Int, eventId: Long, show: Boolean)
        fun onOddSelected(oddBoxItem: OddBoxItem)
        fun onMarketItemClicked(marketItem: EventMarketItem)
        /**
         * Unlike the other presenter calls, this one returns its result directly instead of going
         * through the view.
         */
        fun getEventChanges(eventId: Long, eventBetType: EventBetType?): ArrayList<EventChangeItem>
        fun onAgreementLinkClicked()
        fun updateOddHistory(eventId: Long, changes: ArrayList<String>, oddBoxedModel: EventOddBoxedModel)
    }

    interface View : BaseView {
        fun showMarketItems(marketItems: ArrayList<EventMarketItem>)
        fun setRefreshing(refreshing: Boolean)
        fun showLoading()
        /**
         * Gives the presenter the EventMarketGroup the page was created with.
         */
        fun getMarketGroup(): EventMarketGroup
        fun showOutcomeHistory(history: List<EventOutcomeHistory>?, oddBoxedModel: EventOddBoxedModel?)
    }
}
