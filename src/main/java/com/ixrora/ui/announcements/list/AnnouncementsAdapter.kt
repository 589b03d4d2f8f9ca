/*
 * Renders announcements as list rows. Each row shows the title, the posted date reformatted from
 * ISO text and an unread marker, and a tap passes the bound item to the constructor's callback.
 * Every view type gets the same holder.
 */
package com.ixrora.ui.announcements.list

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.model.Announcement
import com.ixrora.util.extensions.formatDateTime
import com.ixrora.util.extensions.parseIsoDate
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_announcement.*

class AnnouncementsAdapter(private val onClick: (Announcement) -> Unit) : BaseRecyclerViewAdapter<Announcement>() {

    inner class AnnouncementViewHolder(parent: ViewGroup) :
        BaseViewHolder<Announcement>(parent, R.layout.recycler_item_announcement) {

        override fun bind(item: Announcement) {
            textViewAnnouncementTitle.text = item.title
            textViewAnnouncementDate.text = item.postedDate.parseIsoDate()?.formatDateTime()
            // Only an explicit false shows the marker; a null read flag hides it, as true does.
            viewAnnouncementUnread.setVisibleOrGone(item.read == false)
            itemView.setOnClickListener { onClick(item) }
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = AnnouncementViewHolder(parent)
}
