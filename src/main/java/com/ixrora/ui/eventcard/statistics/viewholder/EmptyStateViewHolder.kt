/*
 * Binds a message string to the head-to-head empty-state row, passing it through Utility.fromHtml
 * before setting it on the row's text view.
 */
package com.ixrora.ui.eventcard.statistics.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.util.extensions.Utility
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class EmptyStateViewHolder(parent: ViewGroup) :
    BaseViewHolder<String>(parent, R.layout.recycler_item_head_to_head_empty_state) {

    override fun bind(data: String) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewEmptyState).text = Utility.fromHtml(data)
    }
}
