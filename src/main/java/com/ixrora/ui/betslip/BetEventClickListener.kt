/*
 * Forwards a click on a bet slip event to the adapter's betClickListener. Action 0 sends an
 * event-details request with the event id and a SportType resolved from the event's raw sport
 * type; any other action passes the whole item as an event-name click.
 */
package com.ixrora.ui.betslip

import android.view.View

import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.betslip.model.BetEventItem

class BetEventClickListener(val adapter: BetEventAdapter, val item: BetEventItem, val action: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
        // 0: open the event with its sport type, otherwise: event item click
        when (action) {
            0 -> {
                val event = item.event
                val sportType = SportType.fromType(event.sportType)
                adapter.betClickListener.onEventDetailsClicked(event.eventId, sportType)
            }
            else -> adapter.betClickListener.onEventNameClicked(item)
        }
    }
}
