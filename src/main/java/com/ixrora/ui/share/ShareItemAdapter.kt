/*
 * RecyclerView adapter that shows share targets as title-and-icon rows and forwards row taps to a
 * ShareItemCallback.
 */
package com.ixrora.ui.share

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrora.databinding.ItemShareBinding
import com.ixrora.ui.share.model.ShareItem
import com.ixrora.widget.recyclerview.internal.BaseRecyclerViewAdapterV2
import com.ixrora.widget.recyclerview.internal.BaseViewHolderV2

class ShareItemAdapter(val shareItemCallback: ShareItemCallback) : BaseRecyclerViewAdapterV2<ShareItem>() {

    /**
     * The row is inflated without attaching it to the parent, because RecyclerView attaches
     * holders itself.
     */
    override fun createItemViewHolder(parent: ViewGroup, viewType: Int) = ShareItemViewHolder(
            ItemShareBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * Declared inner so that holders can reach the adapter's shareItemCallback.
     */
    inner class ShareItemViewHolder(val binding: ItemShareBinding) : BaseViewHolderV2<ShareItem>(binding) {

        override fun bind(data: ShareItem) {
            binding.textViewShareItemName.text = data.title
            binding.imageViewShareIcon.setImageResource(data.shareType.resourceId)

            // The listener is set again on every bind, so a recycled holder reports the item it
            // currently shows.
            itemView.setOnClickListener {
                shareItemCallback.onItemClicked(data)
            }
        }
    }

    interface ShareItemCallback {
        fun onItemClicked(shareItem: ShareItem)
    }
}
