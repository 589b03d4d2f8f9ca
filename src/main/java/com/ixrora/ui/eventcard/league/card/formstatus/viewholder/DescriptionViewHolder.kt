/*
 * Binds a Description row. It tints a colour swatch with the item's colour, sets the text, hides
 * the divider on the last row and applies the row background. Views come from a per-holder cache
 * filled on first lookup.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.annotation.IdRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.eventcard.league.card.formstatus.model.StandingsFormItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class DescriptionViewHolder(parent: ViewGroup) :
    BaseViewHolder<Any?>(parent, R.layout.recycler_item_description) {

    private val viewCache = LinkedHashMap<Int, View>()

    override fun bind(item: Any?) {
        // Any other item type fails the cast with ClassCastException.
        item as StandingsFormItem.Description
        getViewById<AppCompatTextView>(R.id.textViewTitle)!!.text = item.description
        // The colour filter tints the swatch image with the ARGB colour. A value of 0 makes the
        // swatch fully transparent.
        getViewById<AppCompatImageView>(R.id.viewBoxColor)!!.setColorFilter(
            item.descriptionColor
        )
        getViewById<AppCompatImageView>(R.id.viewBoxColor)!!.setColorFilter(
            item.descriptionColor
        )
        // The divider is hidden only under the final description row, so the list ends without a
        // trailing line.
        getViewById<View>(R.id.viewDivider).setVisibleOrGone(!item.isLastItem)
        itemView.setBackgroundResource(item.backgroundResId)
    }

    /**
     * Looks a view up by id under itemView. A non-null result is cached for later binds, while a
     * missing id is not cached.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> getViewById(@IdRes id: Int): T? {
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
