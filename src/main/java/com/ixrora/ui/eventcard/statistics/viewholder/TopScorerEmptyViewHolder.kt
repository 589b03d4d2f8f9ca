/*
 * Fills an empty-message row from a TopScorerItem: the item's title becomes the message text, and
 * its backgroundResId is applied to the whole row.
 */
package com.ixrora.ui.eventcard.statistics.viewholder

import android.view.View
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.statistics.model.TopScorerItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TopScorerEmptyViewHolder(itemView: View) : BaseViewHolder<TopScorerItem>(itemView) {

    override fun bind(data: TopScorerItem) {
        itemView.findViewById<TextView>(R.id.textViewEmptyMessage).text = data.title
        itemView.setBackgroundResource(data.backgroundResId)
    }
}
