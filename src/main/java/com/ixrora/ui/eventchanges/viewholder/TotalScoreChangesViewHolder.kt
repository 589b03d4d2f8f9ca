/*
 * Fills the shared changes card with total-score history: one unlabelled holder per
 * TotalScoreChangeItem, separated by dividers, with rate rows added by bindChangeRates.
 */
package com.ixrora.ui.eventchanges.viewholder

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatTextView

import com.ixrora.app.R
import com.ixrora.ui.eventchanges.model.EventChangeItem
import com.ixrora.ui.eventchanges.model.TotalScoreChangeItem
import com.ixrora.util.extensions.ViewUtil

class TotalScoreChangesViewHolder(parent: ViewGroup) : ChangesViewHolder(parent) {
    override fun bind(item: EventChangeItem) {
        (findCachedView(R.id.textViewChangeTitle) as AppCompatTextView).setText(R.string.event_change_totalscore_title)

        (findCachedView(R.id.layoutChangeHolders) as LinearLayout).removeAllViewsInLayout()
        // After the clear above, a null or empty list adds nothing, leaving only the title.
        val changes: List<TotalScoreChangeItem>? = item.totalScoreChanges

        changes?.let {
            if(it.isNotEmpty()) {
                it.forEachIndexed { index, totalScoreChange ->
                    if(index > 0) addDivider()
                    createHolderLayout().run {
                        // Total-score groups carry no label, so each fresh holder's
                        // textViewChangeItem is hidden instead of filled.
                        this.findViewById<View>(R.id.textViewChangeItem).run {
                            ViewUtil.setVisibleOrGone(this , false)
                        }
                        bindChangeRates(this, totalScoreChange.items)
                    }
                }
            }
        }
    }

    override fun findCachedView(id: Int): View? = viewCache.getOrPut(id) { itemView.findViewById(id) }

    private val viewCache: MutableMap<Int, View?> = LinkedHashMap()
}
