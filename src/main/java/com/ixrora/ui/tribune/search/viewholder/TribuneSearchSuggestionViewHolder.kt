/*
 * Binds a SuggestionItem to a suggestion row. It shows the event name and the short league label,
 * sets the row background from the item, and forwards taps to the listener together with the
 * event. Child views come from findChildView, which caches lookups per holder in viewcache.
 */
package com.ixrora.ui.tribune.search.viewholder

import android.view.View
import com.ixrora.util.extensions.Utility
import android.view.ViewGroup
import android.widget.TextView
import com.ixrora.app.R
import com.ixrora.ui.tribune.search.SuggestionItemClickListener
import com.ixrora.ui.tribune.search.model.SuggestionItem
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class TribuneSearchSuggestionViewHolder(
    parent: ViewGroup, val suggestionItemClickListener: SuggestionItemClickListener
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_search_suggestion) {
    val viewcache: MutableMap<Int, View> = LinkedHashMap()

    override fun bind(item: Any) {
        val suggestion = item as SuggestionItem

        findChildView<TextView>(R.id.textViewEventName)!!.text = Utility.orEmpty(
            suggestion.tribuneSearchEvent.eventName
        )

        // A null league or display hides the label; an empty label is set but hidden; a label such
        // as "ABC" is shown.
        val label: String? = suggestion.tribuneSearchEvent.league?.display
        if (label != null) {
            findChildView<TextView>(R.id.textViewShortLeagueName)!!.text = label
            findChildView<TextView>(R.id.textViewShortLeagueName).setVisibleOrGone(
                label.length > 0
            )
        } else {
            ViewUtil.setVisibleOrGone(findChildView<TextView?>(R.id.textViewShortLeagueName), false)
        }

        // iconRes is applied as the background resource of the whole row, not to a separate icon
        // view.
        this.itemView.setBackgroundResource(suggestion.iconRes)

        this.itemView.setOnClickListener {
            suggestionItemClickListener.onSuggestionClicked(suggestion.tribuneSearchEvent)
        }
    }

    // Finds a child view by id and keeps found views for later lookups.
    fun <T : View?> findChildView(resId: Int): T? {
        var childView = viewcache.get(resId) as T?
        if (childView == null) {
            childView = itemView.findViewById<T?>(resId)
            // Only non-null results are stored, so a missing id is looked up again each time.
            if (childView != null) {
                viewcache.put(resId, childView)
            }
        }

        return childView
    }

    companion object {
        const val DEFAULT_VIEW_TYPE = 0
    }
}
