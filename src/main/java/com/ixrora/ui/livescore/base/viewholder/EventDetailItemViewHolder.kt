/*
 * Binds one event model to a live score list row: team names, status text, score, half-time score,
 * stream and live icons, divider and a clickable container. Each view is looked up by id once and
 * then reused from a per-holder map on later binds. Every bind writes all of these views, so a
 * recycled row shows none of the previous item's values. A click on the container hands the bound
 * model to the optional listener.
 */
package com.ixrora.ui.livescore.base.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.livescore.base.model.EventDetailItemModel
import com.ixrora.util.extensions.bindText
import com.ixrora.util.extensions.setBackgroundDrawableRes
import com.ixrora.util.extensions.setImageWithTint
import com.ixrora.util.extensions.setTextAppearanceRes
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.util.extensions.visibleOrInvisible
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class EventDetailItemViewHolder(parent: ViewGroup, val clickListener: OnEventDetailItemClickListener?) : BaseViewHolder<EventDetailItemModel>(parent, R.layout.recycler_item_live_score_event) {

    /**
     * Maps a view id to the view found in itemView. Only views that were found are stored, so an
     * id that is absent is searched again on every bind.
     */
    private val viewCache = LinkedHashMap<Int, View>()


    companion object {
        // A streamIcon equal to this means there is no stream drawable, and the TV icon stays
        // hidden even when hasStream is true.
        private const val NO_VALUE = 0
    }


    override fun bind(item: EventDetailItemModel) {
        with(item) {
            (findCachedView(R.id.textViewHomeTeamName) as AppCompatTextView).text = homeName
            (findCachedView(R.id.textViewAwayTeamName) as AppCompatTextView).text = awayName
            (findCachedView(R.id.textViewEventStatus) as AppCompatTextView).apply {
                text = subText
                setTextAppearanceRes(subTextStyle)
                setBackgroundDrawableRes(subTextBackground)
            }
            (findCachedView(R.id.textViewCurrentScore) as AppCompatTextView).apply {
                bindText(subTextPrefix)
                setTextAppearanceRes(scoreStyle)
                setBackgroundDrawableRes(scoreBackground)
                // scoreLayoutWidth is a dimension resource converted to pixels, so a short score
                // such as "0-0" still takes at least that width.
                minWidth = context.resources.getDimensionPixelSize(scoreLayoutWidth)
            }
            (findCachedView(R.id.textViewHalfTimeScore) as AppCompatTextView?).visibleOrGone(!halfTimeScore.isNullOrEmpty())
            (findCachedView(R.id.textViewHalfTimeScore) as AppCompatTextView).text = halfTimeScore
            (findCachedView(R.id.imageViewTv) as AppCompatImageView).setImageWithTint(streamIcon, R.color.bluey_grey)
            (findCachedView(R.id.imageViewTv) as AppCompatImageView?).visibleOrGone(hasStream && streamIcon != NO_VALUE)
            (findCachedView(R.id.imageViewLive) as AppCompatImageView?).visibleOrGone(started)
            // The !! throws a NullPointerException if itemView has no viewDivider.
            findCachedView(R.id.viewDivider)!!.visibleOrInvisible(primaryDivider)
            (findCachedView(R.id.layoutContainer) as RelativeLayout).apply {
                setBackgroundResource(item.background)
                isEnabled = true
                // The lambda captures the item from this bind, so a recycled row reports its
                // current model. With a null listener the click does nothing.
                setOnClickListener { view -> clickListener?.onItemClick(item) }
            }
        }
    }

    /**
     * @return cached [View] based on given [id].
     */
    private fun findCachedView(@IdRes id: Int): View? {
        // The first call for an id misses the map, calls findViewById and stores the view. Later
        // calls return the stored view, and a null result is returned without being cached.
        var view = viewCache[id]
        if (view == null) {
            view = itemView?.findViewById<View>(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view
    }


}
