/*
 * Binds one TribuneFeedUser to a search result row, filling in the name, playable coupon count,
 * follower count, avatar and a click handler. bind reaches each child view through findChildView.
 * That method searches the row once per id and then serves the view from viewcache, so repeated
 * binds of a recycled holder skip the view tree search.
 */
package com.ixrora.ui.tribune.search.user.viewholder

import android.view.View
import com.ixrora.util.extensions.Utility
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.number.Money
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserStats
import com.ixrora.ui.tribune.search.user.SearchItemClickListener
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView

class TribuneSearchUserViewHolder(
    parent: ViewGroup,
    val searchItemClickListener: SearchItemClickListener
) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_search) {
    /**
     * Maps a view id to the view found for it; entries stay valid for this holder's lifetime
     * because itemView never changes.
     */
    val viewcache: MutableMap<Int, View> = mutableMapOf<Int, View>()

    override fun bind(item: Any) {
        val user = item as TribuneFeedUser
        findChildView<AppCompatTextView>(R.id.textViewUserName)!!.text = user.username
        // The field label and the count hide together when playableCount is zero or below; a count
        // of 3 shows both, with the text 3.
        findChildView<AppCompatTextView>(R.id.textViewPlayableCouponField).setVisibleOrGone(user.playableCount > 0)
        findChildView<AppCompatTextView>(R.id.textViewPlayableCouponCount).setVisibleOrGone(user.playableCount > 0)
        findChildView<AppCompatTextView>(R.id.textViewPlayableCouponCount)!!.text =
            java.lang.String.valueOf(user.playableCount)

        val stats: TribuneUserStats? = user.stats
        // The follower count is written and shown only when stats is present; otherwise the view
        // keeps whatever the layout or an earlier bind left there.
        if (stats != null) {
            findChildView<AppCompatTextView>(R.id.textViewFollowerCount)!!.text = Utility.orEmpty(
                Money.plainFormat.format(stats.followerCount)
            )
            findChildView<AppCompatTextView>(R.id.textViewFollowerCount).setVisibleOrGone(true)
        }

        // The phenomenon badge is always hidden in search rows.
        ViewUtil.setVisibleOrGone(findChildView<AppCompatImageView>(R.id.imageViewPhenomenonAvatar), false)

        // Each bind replaces the listener, so a recycled row reports the user it currently shows.
        this.itemView.setOnClickListener {
            searchItemClickListener.onUserItemClick(user.userId, user.username, null)
        }

        Glide.with(itemView)
            .load(user.picture)
            .placeholder(R.drawable.ic_tribune_avatar)
            .into(findChildView<ShapeableImageView>(R.id.imageViewAvatar)!!)
    }

    // Finds a child view by id and keeps found views for later lookups.
    fun <T : View?> findChildView(resId: Int): T? {
        var childView: T? = viewcache.get(resId) as T?
        if (childView == null) {
            childView = itemView.findViewById<T?>(resId)
            // Only found views are cached, so an id absent from the layout is searched again on
            // every call.
            if (childView != null) {
                viewcache.put(resId, childView as View)
            }
        }

        return childView
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
