/*
 * Defines the odds page contract: the view shows market tabs and exposes the event id, code and
 * title, while the presenter opens or closes odds for an event.
 */
package com.ixrora.ui.eventcard.odds

import com.ixrora.ui.eventcard.odds.model.MarketTabItem
import com.ixrora.ui.eventcard.page.EventPageContract

interface EventOddsContract {

	interface View : EventPageContract.View {

		fun showMarketTabs(marketTabs: List<MarketTabItem>)

		fun getEventId(): Long
		fun getEventCode(): String
		fun getEventTitle(): String
	}

	interface Presenter : EventPageContract.Presenter<View> {

		fun toggleEventOdds(eventId: Long, open: Boolean)
	}

}
