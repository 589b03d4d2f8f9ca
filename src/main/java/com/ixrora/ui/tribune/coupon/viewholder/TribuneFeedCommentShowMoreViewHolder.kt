/*
 * Binds the row that offers more comments. A null or empty showMoreText collapses the container to
 * zero height. Otherwise the height returns to WRAP_CONTENT, the text is shown, and taps pass the
 * item to the optional listener.
 */
package com.ixrora.ui.tribune.coupon.viewholder

import android.view.ViewGroup
import com.ixrora.app.R
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.extensions.bindText
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import kotlinx.android.synthetic.main.recycler_item_tribune_comment_show_more.*

class TribuneFeedCommentShowMoreViewHolder(
  parent: ViewGroup,
  val commentItemClickListener: CommentItemClickListener?
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_comment_show_more) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(item: Any?) {
        // This is an unchecked cast: any other item type throws ClassCastException.
        val commentShowMoreItem= item as TribuneFeedItem.FeedCommentShowMore
        tribune_feed_item_comment_show_more__container.let {
            val layoutParams = it.layoutParams
            // Both branches set the height because a recycled holder keeps its previous height. A
            // row collapsed for empty text must grow again when it is reused for non-empty text.
            if (commentShowMoreItem.showMoreText.isNullOrEmpty()) {
                layoutParams.height = 0
                it.layoutParams = layoutParams
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams

                textViewShowMore.bindText(commentShowMoreItem.showMoreText)
                textViewShowMore.setOnClickListener {
                    commentItemClickListener?.onCommentShowMoreClicked(commentShowMoreItem)
                }
            }
        }
    }
}
