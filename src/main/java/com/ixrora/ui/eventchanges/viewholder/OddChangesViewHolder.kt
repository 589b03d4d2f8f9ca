/*
 * Fills the shared changes card with odd changes. Each OddChangeItem becomes one holder titled
 * with its oddName and filled by bindChangeRates, which highlights the last rate row. Groups after
 * the first are preceded by a divider.
 */
package com.ixrora.ui.eventchanges.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.model.OddChangeItem

class OddChangesViewHolder(parent: ViewGroup) : ChangesViewHolder(parent) {
    override fun bind(item: EventChangeItem) {
        (findCachedView(R.id.textViewChangeTitle) as AppCompatTextView).setText(R.string.event_change_odd_title)

        (findCachedView(R.id.layoutChangeHolders) as LinearLayout).removeAllViewsInLayout()
        // Since the card was cleared just before, a null or empty list leaves an empty card rather
        // than the previous item's groups.
        val changes: List<OddChangeItem>? = item.oddChanges


        changes?.let {
            if(it.isNotEmpty()) {
                it.forEachIndexed { index, oddChange ->
                    if(index > 0) addDivider()
                    createHolderLayout().run {
                        (this.findViewById<AppCompatTextView>(R.id.textViewChangeItem)).run {
                            this.text = oddChange.oddName
                        }
                        bindChangeRates(this, oddChange.items)
                    }
                }
            }
        }
    }

    override fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { itemView.findViewById(id) }

    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
}
