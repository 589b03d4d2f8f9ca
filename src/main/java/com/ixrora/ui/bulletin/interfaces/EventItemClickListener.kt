package com.ixrora.ui.bulletin.interfaces

import android.widget.ImageView
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.widget.button.FavoriteButton

interface EventItemClickListener {

    fun onEventClicked(eventBoxItem: EventBoxItem)

    fun onFavoriteToggled(eventBoxItem: EventBoxItem, view: FavoriteButton, favorite: Boolean): Boolean

    fun onEventToggled(eventBoxItem: EventBoxItem, expanded: Boolean)

    fun onOddClicked(eventBoxItem: EventBoxItem, oddBoxItem: OddBoxItem)

    fun onEventIndexClicked(selectedEventBoxItem: EventBoxItem, index: Int)

    fun onEventDetailClicked(eventBoxItem: EventBoxItem)

    fun onEventLongClicked(eventBoxItem: EventBoxItem)

    fun onAllEventsToggled(expanded: Boolean)

    fun onTvEventClicked(eventBoxItem: EventBoxItem, view: ImageView)

    fun onRefreshRequested()

    fun onEventsLoaded(sportId: Long, sortedEvents: ArrayList<EventBoxItem>)
}
