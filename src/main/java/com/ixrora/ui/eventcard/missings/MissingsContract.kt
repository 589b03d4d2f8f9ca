/*
 * MVP contract for the missings page. The presenter loads data either by event id and sport or as
 * an H2H missing-players widget. The view shows a list, a widget URL, an empty state or an error.
 */
package com.ixrora.ui.eventcard.missings

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import com.ixrora.ui.eventcard.page.EventPageContract

interface MissingsContract {
    interface View : EventPageContract.View {
        fun showMissings(getMissings: ArrayList<MissingViewItem>)
        fun showContent()
        fun showEmptyState()
        fun showBroadageWidget(url: String)
        fun showError(error: ApiError)
    }

    interface Presenter : EventPageContract.Presenter<View> {
        fun loadMissings(eventId: Long, type: SportType)
        fun loadH2HMissingPlayers(
            widgetType: String,
            sportId: Int,
            position: String,
            priority: Int?,
            maxCount: Int?
        )
    }
}
