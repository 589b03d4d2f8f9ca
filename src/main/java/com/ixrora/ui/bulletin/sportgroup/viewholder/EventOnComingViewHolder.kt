/*
 * Binds an upcoming event row: background, name, favorite state, tinted code badge, live marker, a
 * TV icon chosen from the event's liveStream value, and an optional extra odd button. Views come
 * from findView, which caches each lookup in viewCache. Every view that can be hidden is set
 * visible or gone on each bind, because a recycled holder keeps whatever state the previous item
 * left.
 */
package com.ixrora.ui.bulletin.sportgroup.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R
import com.ixrora.dialogs.ActionClickListener
import com.ixrora.domain.usecase.bulletin.model.LiveStreamType
import com.ixrora.ui.bulletin.interfaces.EventItemClickListener
import com.ixrora.ui.bulletin.model.EventBoxItem
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.button.FavoriteButton
import com.ixrora.widget.odds.BetButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import app.bulletin.sportgroup.EventFavoriteListener
import app.bulletin.sportgroup.EventOnComingClickListener

class EventOnComingViewHolder(
    parent: ViewGroup,
    val clickListener: EventItemClickListener
) : BaseViewHolder<EventBoxItem>(parent, R.layout.recycler_item_oncoming_event) {
    val viewCache: MutableMap<Int, View> = mutableMapOf()

    // Looks a view up once and keeps it for later calls; misses are not cached
    fun findView(viewId: Int): View? {
        var view = viewCache[viewId]
        if (view == null) {
            view = itemView?.findViewById<View>(viewId) ?: return null
            viewCache[viewId] = view
        }
        return view
    }

    override fun bind(item: EventBoxItem) {
        ViewUtil.setBackgroundDrawableRes(itemView, item.boxBackground)

        (findView(R.id.textViewEventName) as TextView).apply {
            // A null event name becomes the text "null" through toString.
            text = item.event?.eventName.toString()
        }
        // The row's listener passes 0 as its last argument; the TV icon's listener passes 1.
        itemView.setOnClickListener(EventOnComingClickListener(this, item, 0))

        (findView(R.id.buttonFavorite) as FavoriteButton).apply {
            this.setFavorite(item.isFavorite)
            // The listener receives the item twice, along with this holder and the favorite
            // button.
            this.setOnFavoriteListener(
                EventFavoriteListener(this@EventOnComingViewHolder, item, item, this, 0)
            )
        }
        (findView(R.id.textViewMbc) as TextView).apply {
            ViewUtil.setBackgroundTint(this, Utility.orEmpty(item.mbcItem?.subtitle), item.mbcItem?.iconRes)
        }
        (findView(R.id.textViewMbc) as TextView).apply {
            text = item.mbcItem?.id.toString()
        }
        (findView(R.id.imageViewLiveEvent) as ImageView).apply {
            // Shown only when isLiveEvent is true; a missing event or flag counts as false.
            ViewUtil.setVisibleOrGone(this, Utility.booleanOrFalse(item.event?.isLiveEvent))
        }
        (findView(R.id.imageViewIxroraTV) as AppCompatImageButton)
            .apply {
                val liveStream = Utility.intOrZero(item.event?.liveStream)
                // Made visible first so that a view hidden by a previous item comes back; the else
                // branch hides it again. IXRORA_TV and BOTH share the same icon.
                ViewUtil.setVisibleOrGone(this, true)
                if (liveStream == LiveStreamType.IXRORA_TV.type || liveStream == LiveStreamType.BOTH.type) {
                    ViewUtil.setImageResWithTint(
                        this,
                        R.drawable.ic_bulletin_pre_ixrora_tv,
                        0
                    )
                } else if (liveStream == LiveStreamType.LIVE_TV.type) {
                    ViewUtil.setImageResWithTint(
                        this,
                        R.drawable.ic_bulletin_pre_tv,
                        0
                    )
                } else {
                    ViewUtil.setGone(this)
                }
            }.setOnClickListener(EventOnComingClickListener(this, item, 1))

        val otherOdd = item.otherOdd
        // Without an otherOdd the button is hidden. With one, it is shown, bound with false as its
        // second argument, and given an action listener.
        if (otherOdd != null) {
            ViewUtil.setVisibleOrGone(findView(R.id.otherOddView) as BetButton, true)
            (findView(R.id.otherOddView) as BetButton).bind(otherOdd, false)
            (findView(R.id.otherOddView) as BetButton).setOnClickListener(
                ActionClickListener(4, this, item, otherOdd)
            )
        } else {
            ViewUtil.setVisibleOrGone(findView(R.id.otherOddView) as BetButton, false)
        }
    }

    companion object {
        const val defaultState = 0
    }
}
