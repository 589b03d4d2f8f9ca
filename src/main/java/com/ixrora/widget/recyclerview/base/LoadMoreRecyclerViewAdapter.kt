/*
 * Adds one footer row after the base adapter's rows while loadMoreVisible is true. The footer
 * always holds the last position, reports view type 99 and gets a LoadMoreViewHolder. All other
 * positions and view types go to the base adapter.
 */
package com.ixrora.widget.recyclerview.base

import android.annotation.SuppressLint
import android.view.ViewGroup

@Deprecated("Use added variants")
@Suppress("DEPRECATION")
@SuppressLint("NotifyDataSetChanged")
abstract class LoadMoreRecyclerViewAdapter<T: Any> : BaseRecyclerViewAdapter<T>() {
    var loadMoreVisible: Boolean = false
        set(visible) {
            if (field == visible) {
                return
            }

            field = visible

            // The field is set first, so itemCount already reflects the change. With 10 rows,
            // showing makes itemCount 11 and inserts at 10; hiding makes it 10 and removes at 10.
            if (visible) {
                notifyItemInserted(itemCount - 1)
            } else {
                notifyItemRemoved(itemCount)
            }
        }

    final override fun getItemCount(): Int {
        var count = super.getItemCount()

        if (loadMoreVisible) {
            count += 1
        }

        return count
    }

    override fun getItemViewType(position: Int): Int {
        val isLastItem = loadMoreVisible && position == itemCount - 1

        return if (isLastItem) {
            99
        } else {
            super.getItemViewType(position)
        }
    }

    final override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            99 -> LoadMoreViewHolder(parent)
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    companion object {

    }
}
