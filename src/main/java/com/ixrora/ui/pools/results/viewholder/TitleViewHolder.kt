/*
 * Binds a heading row of the pools results list by putting the item's title and description into
 * two text views; unlike the other rows, it leaves the background unchanged.
 */
package com.ixrora.ui.pools.results.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.pools.results.model.ResultItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TitleViewHolder(group: ViewGroup) :
    BaseViewHolder<ResultItem>(group, R.layout.recycler_item_pools_title) {

    override fun bind(item: ResultItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewTitle).text = item.title
        itemView.findViewById<AppCompatTextView>(R.id.textViewInfo).text = item.description
    }
}
