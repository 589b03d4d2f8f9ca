/*
 * Binds a list of OddIdNameFirstLast values into rows of recycler_item_event_odd_change. There is
 * one view type, so every position gets an OddChangeViewHolder.
 */
package com.ixrora.ui.eventchanges.adapter

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventchanges.model.OddIdNameFirstLast
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

// One row per outcome of the market: its name, its opening odd and its current odd
class EventOddChangesAdapter(odds: List<OddIdNameFirstLast>) : BaseRecyclerViewAdapter<OddIdNameFirstLast>(odds) {

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> = OddChangeViewHolder(parent)

    class OddChangeViewHolder(parent: ViewGroup) :
        BaseViewHolder<OddIdNameFirstLast>(parent, R.layout.recycler_item_event_odd_change) {

        // Each field is written with orEmpty, so a null field shows as blank text. The views are
        // looked up by id on every bind, not kept in the holder. firstOddCms and latestOddCms fill
        // the title views that sit beside the opening odd and the current odd.
        override fun bind(item: OddIdNameFirstLast) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewOddName).text = item.oddName.orEmpty()
            itemView.findViewById<AppCompatTextView>(R.id.textViewFirstOddTitle).text = item.firstOddCms.orEmpty()
            itemView.findViewById<AppCompatTextView>(R.id.textViewFirstOdd).text = item.firstOdd.orEmpty()
            itemView.findViewById<AppCompatTextView>(R.id.textViewLatestOddTitle).text = item.latestOddCms.orEmpty()
            itemView.findViewById<AppCompatTextView>(R.id.textViewLatestOdd).text = item.latestOdd.orEmpty()
        }
    }
}
