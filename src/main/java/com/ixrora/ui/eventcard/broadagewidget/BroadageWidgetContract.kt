/*
 * Declares the widget tab's MVP contract: the presenter turns event data into Widget entries, and
 * the view displays them.
 */
package com.ixrora.ui.eventcard.broadagewidget

import com.ixrora.ui.eventcard.model.WidgetItem
import com.ixrora.ui.eventcard.page.EventPageContract

interface BroadageWidgetContract {

    interface View : EventPageContract.View {
        fun showWidgets(items: List<Widget>)
    }

    interface Presenter : EventPageContract.Presenter<View> {
        /**
         * The widgets list is nullable; a null list leads to no entries.
         */
        fun loadWidgetUrls(sportId: Int, eventId: String, homeTeamId: Int?, awayTeamId: Int?, widgets: List<WidgetItem>?)
    }
}
