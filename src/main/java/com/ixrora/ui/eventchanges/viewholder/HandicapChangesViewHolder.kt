/*
 * Fills the shared changes card with handicap history. Each HandicapChangeItem becomes one holder
 * labelled with its handicap type's value, separated from the previous group by a divider and
 * filled with rate rows by bindChangeRates.
 */
package com.ixrora.ui.eventchanges.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.model.HandicapChangeItem

class HandicapChangesViewHolder(parent: ViewGroup) : ChangesViewHolder(parent) {
    override fun bind(item: EventChangeItem) {
        (findCachedView(R.id.textViewChangeTitle) as AppCompatTextView).setText(R.string.event_change_handicap_title)

        (findCachedView(R.id.layoutChangeHolders) as LinearLayout).removeAllViewsInLayout()
        // Because the card was cleared just before, a null or empty list leaves only the title
        // instead of the previous bind's groups.
        val changes: List<HandicapChangeItem>? = item.handicapChanges

        changes?.let {
            if(it.isNotEmpty()) {
                // Two groups give one divider, added before the second holder so it sits between
                // them.
                it.forEachIndexed { index, handicapChange ->
                    if(index > 0) addDivider()
                    createHolderLayout().run {
                        (this.findViewById<AppCompatTextView>(R.id.textViewChangeItem)).run {
                            this.text = handicapChange.handicapType.value
                        }
                        bindChangeRates(this, handicapChange.items)
                    }
                }
            }
        }
    }

    override fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { itemView.findViewById(id) }

    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
}
