package com.ixrora.ui.eventcard.eventdetail

import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.ui.eventcard.eventdetail.model.InfoItem
import com.ixrora.ui.eventcard.page.EventPageContract

interface EventDetailContract : EventPageContract {

    interface Presenter : EventPageContract.Presenter<EventDetailContract.View> {
        fun loadEventDetail(sportId: Long, isMaintenance: Boolean?)
        fun loadEventInfo(eventId: String, timestamp: String)
    }

    interface View : EventPageContract.View {
        fun setDownloadable(isDownloadable: Boolean)
        fun showTitle(title: String)
        fun showDetailItems(items: ArrayList<DetailItem>)
        fun showInfoItems(info: ArrayList<InfoItem>)
        fun showEmptyView()
    }
}
