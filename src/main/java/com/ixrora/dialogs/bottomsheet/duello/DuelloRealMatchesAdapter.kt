/*
 * Pager adapter that shows one image per URL string in the list it is given through replaceItems
 * on the base adapter. createItemViewHolder inflates one item binding per holder, and each
 * holder's bind loads its URL with Glide into that item's image view.
 */
package com.ixrora.dialogs.bottomsheet.duello

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrora.databinding.RecyclerItemDuelloRealMatchesBinding
import com.ixrora.widget.recyclerview.internal.BaseRecyclerViewAdapterV2
import com.ixrora.widget.recyclerview.internal.BaseViewHolderV2
import com.bumptech.glide.Glide

class DuelloRealMatchesAdapter : BaseRecyclerViewAdapterV2<String>() {

    inner class DuelloRealMatchesViewHolder(val binding: RecyclerItemDuelloRealMatchesBinding) :
        BaseViewHolderV2<String>(binding) {

        override fun bind(item: String) {
            Glide.with(itemView.context)
                .load(item)
                .into(binding.imageViewInfo)
        }
    }

    override fun createItemViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> {
        // attachToRoot is false so the pager, not the inflater, adds the item view to parent.
        val binding = RecyclerItemDuelloRealMatchesBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return DuelloRealMatchesViewHolder(binding)
    }
}
