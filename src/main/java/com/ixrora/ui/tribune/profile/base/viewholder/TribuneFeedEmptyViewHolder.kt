/*
 * Shows an empty-feed state by copying the item's message into a single text view; all of the
 * wording comes from the FeedEmpty item passed to bind.
 */
package com.ixrora.ui.tribune.profile.base.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TribuneFeedEmptyViewHolder(
    parent: ViewGroup
) : BaseViewHolder<TribuneFeedItem.FeedEmpty>(parent, R.layout.recycler_item_tribune_profile_feed_empty) {

    override fun bind(item: TribuneFeedItem.FeedEmpty) {
        val feedEmpty = item
        itemView.findViewById<AppCompatTextView>(R.id.textViewEmptyStateMessage).text =
            feedEmpty.message
    }
}
