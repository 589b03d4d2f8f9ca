/*
 * Binds one motorsports event row: the event name, a favourite button, a badge from mbcItem, a
 * live icon, a stream icon picked by stream type, a live-phase layout and an optional other-odd
 * button. There is no odds pager here. Instead, the event's own otherOdd is wrapped in a new
 * OddBoxItem on each bind. Views are found through findCachedView, which keeps each found view in
 * viewCache for later binds.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import androidx.constraintlayout.widget.ConstraintLayout
import com.ixrora.app.R
import app.bulletin.sportgroup.EventFavoriteListener
import com.ixrora.domain.usecase.bulletin.model.BettingPhase
import com.ixrora.domain.usecase.bulletin.model.BettingStatus
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.ui.bulletin.model.OddBoxItem
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setBackgroundTint
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setImageResWithTint
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.button.FavoriteButton
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class MotorsportsEventHolder(
    parent: ViewGroup,
    val eventItemClickListener: EventItemClickListener
) : BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_motorsports_event) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    private val viewCache = mutableMapOf<Int, View>()

    override fun bind(item: EventBoxItem) {

        itemView.setBackgroundDrawableRes(item.boxBackground)

        findCachedView<TextView>(R.id.textViewEventName)
                ?.text = item.event?.eventName.toString()

        // The whole row opens event detail, and each bind replaces the handler with one that holds
        // the new item.
        itemView.setOnClickListener {
            eventItemClickListener.onEventDetailClicked(item)
        }

        findCachedView<FavoriteButton>(R.id.buttonFavorite)?.apply {
            setFavorite(item.isFavorite)
            setOnFavoriteListener(EventFavoriteListener(this@MotorsportsEventHolder, item, item, this, 3))
        }

        val mbcItem = item.mbcItem
        findCachedView<TextView>(R.id.textViewMbc)?.apply {
            setBackgroundTint(mbcItem?.subtitle.orEmpty(), mbcItem?.iconRes)
            findCachedView<TextView>(R.id.textViewMbc)?.text = mbcItem?.id.toString()
        }

        findCachedView<ImageView>(R.id.imageViewLiveEvent)?.apply {
            setVisibleOrGone(item.event?.isLiveEvent.booleanOrFalse)
        }

        // Live stream icons
        findCachedView<AppCompatImageButton>(R.id.imageViewIxroraTV)?.apply {

            // IXRORA_TV and BOTH show the same icon, while LIVE_TV shows the plain TV icon. Any
            // value matching none of them hides the button, including a null stream read as 0.
            when (item.event?.liveStream.intOrZero()) {
                LiveStreamType.IXRORA_TV.type,
                LiveStreamType.BOTH.type -> {
                    setVisibleOrGone(true)
                    setImageResWithTint(R.drawable.ic_bulletin_pre_ixrora_tv, 0)
                }
                LiveStreamType.LIVE_TV.type -> {
                    setVisibleOrGone(true)
                    setImageResWithTint(R.drawable.ic_bulletin_pre_tv, 0)
                }
                else -> setGone()
            }

            // The click listener is set even when the button is gone, and a gone view gets no
            // taps.
            setOnClickListener { eventItemClickListener.onTvEventClicked(item, this) }
        }

        // With a null event the live layout keeps the visibility set by an earlier bind of this
        // recycled holder.
        item.event?.let { event ->
            findCachedView<ConstraintLayout>(R.id.layoutIsLive).setVisibleOrGone(event.isLiveBettingPhase)
        }

        val otherOdd = item.event?.otherOdd
        if (otherOdd != null) {
            // Wrapped fresh on each bind with status OPEN and phase LIVE. The same instance is
            // bound to the button and passed to onOddClicked on tap.
            val oddBoxItem = OddBoxItem(0L, otherOdd, false, bettingStatus = BettingStatus.OPEN, bettingPhase = BettingPhase.LIVE)
            findCachedView<BetButton>(R.id.otherOddView).setVisibleOrGone(true)
            // Bound with false as the click flag, but taps still reach onOddClicked through the
            // listener set below.
            findCachedView<BetButton>(R.id.otherOddView)?.bind(oddBoxItem, false)
            findCachedView<BetButton>(R.id.otherOddView)?.setOnClickListener {
                eventItemClickListener.onOddClicked(item, oddBoxItem)
            }
        } else {
            findCachedView<BetButton>(R.id.otherOddView).setVisibleOrGone(false)
        }
    }

    /**
     * Looks up a view by id and caches it only when found, so a missing id is searched again on
     * each call. The cast to T is unchecked.
     */
    fun <T : View> findCachedView(res: Int): T? {
        val cachedView = viewCache[res]
        if (cachedView != null) {
            return cachedView as T
        }

        val foundView = itemView.findViewById<View>(res)
        if (foundView != null) {
            viewCache[res] = foundView
            return foundView as T
        }

        return null
    }
}
