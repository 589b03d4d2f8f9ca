/*
 * Adapter layer that supplies the load-more footer row. View type VIEW_TYPE_LOAD_MORE is inflated
 * here from ItemLoadMoreBinding, and every other view type is built by the parent adapter. Item
 * count and view type are passed straight to the parent and marked final, so subclasses cannot
 * change them.
 */
package com.ixrora.widget.recyclerview.internal

import android.view.LayoutInflater
import android.view.ViewGroup
import com.ixrora.databinding.ItemLoadMoreBinding

abstract class LoadMoreRecyclerViewAdapterV2<T> : BaseRecyclerViewAdapterV2<T>() {

    companion object {
        // view type of the load-more footer row
        const val VIEW_TYPE_LOAD_MORE = 99
    }

    final override fun getItemCount(): Int {
        return super.getItemCount()
    }

    final override fun getItemViewType(position: Int): Int {
        return super.getItemViewType(position)
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolderV2<*> {
        val layoutInflater = LayoutInflater.from(parent.context)

        return when (viewType) {
            VIEW_TYPE_LOAD_MORE -> {
                val loadMoreViewBinding =
                    ItemLoadMoreBinding.inflate(layoutInflater, parent, false)
                LoadMoreViewHolderV2(loadMoreViewBinding)
            }
            else -> {
                super.onCreateViewHolder(parent, viewType)
            }
        }
    }

    /**
     * The footer shows no data, so its item type is Void? and bind does nothing.
     */
    internal class LoadMoreViewHolderV2(binding: ItemLoadMoreBinding) :
        BaseViewHolderV2<Void?>(binding) {
        override fun bind(item: Void?) {
        }
    }
}
