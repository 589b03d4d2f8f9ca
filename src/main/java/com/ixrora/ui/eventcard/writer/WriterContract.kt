/*
 * Defines how the writer tab's screen and its presenter talk to each other. The presenter loads
 * data by event id and pushes lists or single-row refreshes to the view. The view forwards clicks
 * and odd-selection changes back to the presenter.
 */
package com.ixrora.ui.eventcard.writer

import com.ixrora.ui.eventcard.page.EventPageContract
import com.ixrora.ui.eventcard.writer.model.WriterItem

interface WriterContract {
    interface View : EventPageContract.View {

        fun showWriters(writers: ArrayList<WriterItem>)

        fun notifyItemChanged(position: Int)

        /**
         * The fragment answers this with its tab item's selected flag, treating null as false.
         */
        fun isAllowed(): Boolean

        fun getEventId(): Long
    }

    interface Presenter : EventPageContract.Presenter<View> {

        fun loadData(eventId: Long)

        fun onEventClick(event: WriterItem.Event, eventId: String?)

        fun onProfileClick(profileId: Int)

        fun onWriterIdClick(writerId: Long)

        fun onOddChanged(
            sbMarketId: Int,
            sbMarketOddId: Int,
            matchId: Long,
            isRemove: Boolean
        )
    }
}
