/*
 * Extends the event page contract for the smart facts tab: the view shows items, counts and
 * messages and supplies the event id, while the presenter loads or refreshes facts and handles
 * event clicks and bet selection changes.
 */
package com.ixrora.ui.eventcard.smartfacts

import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.eventcard.smartfacts.model.SmartFactsItem

interface SmartFactsContract {

    interface View : EventPageContract.View {

        fun showItems(items: ArrayList<SmartFactsItem>)

        fun showMessage2(integer: Int?, message: String? = null)

        fun showCount(count: Int)

        fun hideLoading()

        fun getEventId(): Long
    }

    interface Presenter : EventPageContract.Presenter<View> {

        fun onEventClicked(item: SmartFactsItem.Event)

        fun updateBetSelection(newMbc: Int, oldMbc: Int, events: Long, isSelected: Boolean)

        fun loadFacts(eventId: Long)

        fun refreshFacts(eventId: Long)
    }
}
