/*
 * Supplies rows to a list that can load more. getItemViewType picks a view type for each position,
 * and createItemViewHolder turns that type into the matching holder, giving the click listener to
 * both comment holders. Any type it does not define here goes to onCreateViewHolder.
 */
package com.ixrora.ui.tribune.comment.adapter

import android.view.ViewGroup
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.comment.model.CouponComment
import com.ixrora.ui.tribune.comment.model.ViewType
import com.ixrora.ui.tribune.comment.viewholder.AllCommentViewHolder
import com.ixrora.ui.tribune.comment.viewholder.CommentViewHolder
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.ixrora.widget.recyclerview.base.LoadMoreRecyclerViewAdapter

class TribuneCommentAdapter(
    val commentItemClickListener: CommentItemClickListener
) : LoadMoreRecyclerViewAdapter<CouponComment>() {

    // while false, the position right after the last item is the load-more row
    val allLoaded = false

    override fun getItemViewType(position: Int): Int {
        return when {
            // allLoaded is a val set to false, so position items.size always takes the base
            // class's type and never indexes items. For example, with 5 items, position 5 is the
            // extra row.
            allLoaded.not() && position == items.size -> super.getItemViewType(position)
            items[position].viewType == ViewType.ALL_COMMENT -> VIEW_TYPE_ALL_COMMENT
            else -> VIEW_TYPE_COMMENT
        }
    }

    override fun createItemViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<*> {
        // Any type other than the two constants falls through to onCreateViewHolder.
        return when (viewType) {
            VIEW_TYPE_COMMENT -> CommentViewHolder(parent, commentItemClickListener)
            VIEW_TYPE_ALL_COMMENT -> AllCommentViewHolder(parent, commentItemClickListener)
            else -> onCreateViewHolder(parent, viewType)
        }
    }

    companion object {
        /**
         * These values must differ from the type the base class returns for the extra row, or that
         * row would be built as a comment.
         */
        private const val VIEW_TYPE_COMMENT = 0
        private const val VIEW_TYPE_ALL_COMMENT = 1
    }
}
