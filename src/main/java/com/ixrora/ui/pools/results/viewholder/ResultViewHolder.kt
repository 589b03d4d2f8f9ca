/*
 * Binds one result row of the pools results list by copying the item's number, team name, odds and
 * result into the row's views and applying its background resource.
 */
package com.ixrora.ui.pools.results.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.pools.results.model.ResultItem
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class ResultViewHolder(group: ViewGroup) :
    BaseViewHolder<ResultItem>(group, R.layout.recycler_item_pools_result) {

    override fun bind(item: ResultItem) {
        itemView.findViewById<AppCompatTextView>(R.id.textViewNumber).text = item.number.toString()
        itemView.findViewById<AppCompatTextView>(R.id.textViewMatch).text = item.teamName
        itemView.findViewById<AppCompatTextView>(R.id.textViewResultValue).text = item.odds
        itemView.findViewById<AppCompatButton>(R.id.buttonResult).text = item.result
        itemView.setBackgroundResource(item.backgroundResId)
        // The ERT layout is set gone on every bind, so no result row shows it and a recycled row
        // never keeps it visible.
        ViewUtil.setVisibleOrGone(
            itemView.findViewById(R.id.linearLayoutERT),
            false
        )
    }
}
