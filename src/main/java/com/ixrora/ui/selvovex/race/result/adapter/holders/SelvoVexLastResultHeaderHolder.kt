/*
 * Binds the last-results header, with one hippodrome caption and one horse caption.
 */
package com.ixrora.ui.selvovex.race.result.adapter.holders

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.selvovex.race.result.adapter.SelvoVexResultItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

internal class SelvoVexLastResultHeaderHolder(parent: ViewGroup)
    : BaseViewHolder<SelvoVexResultItem.SelvoVexLastResultHeader>(parent, R.layout.recycler_item_horse_result_title) {

    override fun bind(item: SelvoVexResultItem.SelvoVexLastResultHeader) {
        // Both captions are reset to a dash first, so a null header value shows "-" and not text
        // left from an earlier bind of this recycled holder.
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHippodrome).text = "-"
        itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorse).text = "-"
        item.headerTextHippodrome?.let {
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHippodrome).text = it
        }
        item.headerTextHorse?.let {
            itemView.findViewById<AppCompatTextView>(R.id.appCompatTextViewHorse).text = it
        }
    }
}
