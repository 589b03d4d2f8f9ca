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

internal class OccupationsAdapter(private val occupationsItemCallback: OccupationsItemCallback) :
    BaseRecyclerViewAdapterV2<Occupation>() {

    private var items: List<Occupation> = emptyList()
    private var filteredItems: List<Occupation> = items
    private var selectedPosition: Int = -1

    var selectedId: Int? = null

    override fun replaceItems(items: List<Occupation>) {
        this.items = items
        this.filteredItems = items
        this.selectedPosition = items.indexOfFirst { it.id == selectedId }
        super.replaceItems(filteredItems)
        notifyDataSetChanged()
    }

    override fun createViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> {
        val occupationItemBinding = ItemOccupationBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
        )
        return OccupationViewHolder(occupationItemBinding)
    }

    private inner class OccupationViewHolder(private val binding: ItemOccupationBinding) :
        BaseViewHolderV2<Occupation>(binding) {

        override fun bind(item: Occupation) {

            with(binding) {
                approve.setVisibleOrGone(bindingAdapterPosition == selectedPosition)
                title.text = item.getOccupationName()
                if (bindingAdapterPosition == selectedPosition) {
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.jungle_green))
                } else {
                    title.setTextColor(ContextCompat.getColor(itemView.context, R.color.black))
                }
                root.setOnClickListener {
                    this@OccupationsAdapter.selectedPosition = bindingAdapterPosition
                    occupationsItemCallback.onOccupationSelected(item)
                    notifyDataSetChanged()
                }
            }
        }

    }

    fun filter(query: String) {
        filteredItems = if (query.isEmpty()) {
            items
        } else {
            val items = mutableListOf<Occupation>()
            for (occupation in this.items) {
                if (occupation.getOccupationName().contains(query, true)) {
                    items.add(occupation)
                }
            }
            items
        }
        selectedPosition = filteredItems.indexOfFirst { it.id == selectedId }
        super.replaceItems(filteredItems)
        notifyDataSetChanged()
    }

    fun getSelectedOccupation(): Occupation? {
        return items.find { it.id == selectedId }
    }

    interface OccupationsItemCallback {
        fun onOccupationSelected(occupation: Occupation)
    }
}
