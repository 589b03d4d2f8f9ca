/*
 * Binds an info row of the pools results list: the item's background resource is set on the whole
 * row, and its styled text is shown in one text view.
 */
package com.ixrora.ui.pools.results.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.pools.results.model.ResultItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class InfoViewHolder(group: ViewGroup) :
    BaseViewHolder<ResultItem>(group, R.layout.recycler_item_pools_info) {

    override fun bind(item: ResultItem) {
        itemView.setBackgroundResource(item.backgroundResId)
        itemView.findViewById<AppCompatTextView>(R.id.textViewResultInfo).text = item.spannable
    }
}
