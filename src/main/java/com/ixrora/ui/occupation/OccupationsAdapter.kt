/*
 * Lists occupations, narrows them with a search query, and tracks a single selection by its id.
 * Because the selection is tracked by id, it survives both filtering and replacing the list.
 * Whenever the shown list changes, the selected row's index is recomputed from selectedId, and
 * each row highlights itself by comparing its adapter position with that index. A tap records the
 * selection, notifies the callback and redraws every row.
 */
package com.ixrora.ui.occupation

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.databinding.ItemOccupationBinding
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.internal.BaseRecyclerViewAdapterV2
import com.ixrora.widget.recyclerview.internal.BaseViewHolderV2

internal class OccupationsAdapter(val occupationsItemCallback: OccupationsItemCallback) :
    BaseRecyclerViewAdapterV2<Occupation>() {

    /**
     * allItems always holds the full list, and filteredItems holds the rows actually shown.
     */
    var allItems: List<Occupation> = emptyList()
    var filteredItems: List<Occupation> = allItems
    /**
     * This is an index into filteredItems, and -1 means no shown row is selected.
     */
    var selectedPosition: Int = -1

    /**
     * The selection itself, which stays set even while the selected item is filtered out.
     */
    var selectedId: Int? = null

    override fun replaceItems(items: List<Occupation>) {
        this.allItems = items
        this.filteredItems = items
        // indexOfFirst gives -1 when selectedId is null or missing from the new list, so no row is
        // highlighted.
        this.selectedPosition = items.indexOfFirst { it.id == selectedId }
        // A new list drops any active filter, because filteredItems is reset to the whole list.
        super.replaceItems(filteredItems)
        notifyDataSetChanged()
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> {
        val occupationItemBinding = ItemOccupationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return OccupationViewHolder(occupationItemBinding)
    }

    inner class OccupationViewHolder(private val binding: ItemOccupationBinding) :
        BaseViewHolderV2<Occupation>(binding) {

        override fun bind(item: Occupation) {

            with(binding) {
                approve.setVisibleOrGone(bindingAdapterPosition == selectedPosition)
                title.text = item.occupationName
                if (bindingAdapterPosition == selectedPosition) {
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.jungle_green))
                } else {
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                }
                root.setOnClickListener {
                    // The position is read when the tap happens, not when the row was bound.
                    this@OccupationsAdapter.selectedPosition = bindingAdapterPosition
                    this@OccupationsAdapter.selectedId = item.id
                    occupationsItemCallback.onOccupationSelected(item)
                    // A full refresh is needed so the previously highlighted row loses its tick
                    // and colour too.
                    notifyDataSetChanged()
                }
            }
        }

    }

    fun filter(query: String) {
        filteredItems = if (query.isEmpty()) {
            allItems
        } else {
            val items = mutableListOf<Occupation>()
            for (occupation in this.allItems) {
                // This is a case-insensitive substring match, so "eng" matches "Engineer".
                if (occupation.occupationName.contains(query, true)) {
                    items.add(occupation)
                }
            }
            items
        }
        // For example, if the item with id 7 is fourth in the full list but is the only match, the
        // index becomes 0; if it does not match, the index becomes -1.
        selectedPosition = filteredItems.indexOfFirst { it.id == selectedId }
        super.replaceItems(filteredItems)
        notifyDataSetChanged()
    }

    fun getSelectedOccupation(): Occupation? {
        // This searches allItems, so the selection is returned even while it is hidden by the
        // filter, and null comes back if nothing was chosen.
        return allItems.find { it.id == selectedId }
    }

    interface OccupationsItemCallback {
        fun onOccupationSelected(occupation: Occupation)
    }
}
