/*
 * Adapter for a row of selectable buttons, one per SelectableItem. Each bind sets the button's
 * text, selected state and enabled state from the item. It records a selected item and its button
 * on the adapter. Clicks go to an ActionClickListener that is given the adapter, the holder and
 * the item.
 */
package com.ixrora.ui.eventcard.matchcardfilter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import com.ixrora.app.R
import com.ixrora.dialogs.ActionClickListener
import com.ixrora.widget.recyclerview.base.BaseRecyclerViewAdapter
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class HorizontalSingleSelectRecyclerViewAdapter<T : SelectableItem> :
    BaseRecyclerViewAdapter<T>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Set during bind, so they point at the most recently bound item whose isSelected is true.
     * They stay null until such an item is bound.
     */
    var selectedButton: Button? = null
    var selectedItem: T? = null

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return SingleSelectViewHolder(parent)
    }

    interface SingleSelectItemClickListener<T> {
        fun onItemClick()
    }

    /**
     * Inner, so bind can write the adapter's selectedButton and selectedItem.
     */
    inner class SingleSelectViewHolder(parent: ViewGroup) :
        BaseViewHolder<T>(parent, R.layout.recycler_item_selectable) {

        val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

        val clickListener: SingleSelectItemClickListener<T>? = null

        override fun bind(item: T) {
            val selectable = item

            var view = viewCache[R.id.buttonSelect]
            if (view == null) {
                view = itemView?.findViewById(R.id.buttonSelect)
                if (view != null) {
                    viewCache[R.id.buttonSelect] = view
                }
            }
            // Throws if the layout has no buttonSelect view, because the null from findViewById
            // fails this cast.
            val button = view as Button

            button.text = selectable.title
            button.isSelected = selectable.isSelected

            if (selectable.isSelected) {
                selectedButton = button
                selectedItem = selectable
            }
            button.isEnabled = selectable.isEnabled

            button.setOnClickListener(
                ActionClickListener(
                    11,
                    this@HorizontalSingleSelectRecyclerViewAdapter,
                    this,
                    selectable
                )
            )
        }
    }
}
