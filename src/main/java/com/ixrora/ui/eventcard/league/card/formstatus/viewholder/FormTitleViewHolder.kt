/*
 * Binds a Title row by writing the item's title into a single text view. The view is found once
 * and then reused from a per-holder cache.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class FormTitleViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any?>(parent, R.layout.recycler_item_title) {

    private val viewCache = LinkedHashMap<Int, View>()

    override fun bind(item: Any?) {
        // A non-Title item fails this cast with ClassCastException.
        item as StandingsFormItem.Title
        getViewById<AppCompatTextView>(R.id.textViewTitle)!!.text = item.title
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : View> getViewById(@IdRes id: Int): T? {
        var view: T? = (viewCache)[id] as? T

        if (view == null) { // First call, find and cache view
            view = itemView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }

        return view
    }
}
