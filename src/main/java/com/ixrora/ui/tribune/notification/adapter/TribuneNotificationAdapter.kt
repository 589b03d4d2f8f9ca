/*
 * Binds TribuneNotification items into rows of a list that can load further pages, and hands every
 * row the single click listener given at construction.
 */
package com.ixrora.ui.tribune.notification.adapter

import android.view.ViewGroup
import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.ixrora.ui.tribune.notification.NotificationItemClickListener
import com.ixrora.ui.tribune.notification.viewholder.TribuneNotificationViewHolder
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreRecyclerViewAdapter

class TribuneNotificationAdapter(private val notificationItemClickListener: NotificationItemClickListener) :
    LoadMoreRecyclerViewAdapter<TribuneNotification>() {

    /**
     * viewType is ignored, so every item row is a TribuneNotificationViewHolder.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TribuneNotification> {
        return TribuneNotificationViewHolder(parent, notificationItemClickListener)
    }
}
