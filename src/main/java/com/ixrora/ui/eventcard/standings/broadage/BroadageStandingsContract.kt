/*
 * Pairs a View that loads a finished widget URL with a Presenter that builds that URL from the
 * widget type, sport, event and team ids.
 */
package com.ixrora.ui.eventcard.standings.broadage

import com.ixrora.ui.eventcard.model.BroadageWidgetType
import com.ixrora.ui.eventcard.page.EventPageContract

interface BroadageStandingsContract {

    interface View : EventPageContract.View {
        fun loadWidgetUrl(widgetUrl: String)
    }

    interface Presenter : EventPageContract.Presenter<View> {
        fun loadBroadageWidget(widgetType: BroadageWidgetType, sportTypeId: Int, broadageEventId: String, homeTeamId: Int?, awayTeamId: Int?)
    }
}
