/*
 * Binds one comment row. It sets the background from the model and sends avatar and user-name taps
 * to CommentClickListener with indexes 0 and 1. It fills in the name, text and time and loads the
 * avatar with Glide. Text longer than collapsedLength is cut short behind a read-more view, and
 * tapping that view calls onClickReadMore with the row's adapter position.
 */
package com.ixrora.ui.tribune.comment.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.comment.model.CouponComment
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import com.google.android.material.imageview.ShapeableImageView
import listeners.CommentClickListener

class CommentViewHolder(parent: ViewGroup, val commentItemClickListener: CommentItemClickListener) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_comment) {

    override fun bind(item: Any) {
        val couponComment = item as CouponComment
        itemView.setBackgroundResource(couponComment.backgroundRes)
        val feedComment = couponComment.feedComment
        itemView.findViewById<ShapeableImageView>(R.id.imageViewAvatar).setOnClickListener(
            CommentClickListener(
                this,
                couponComment,
                0
            )
        )
        itemView.findViewById<AppCompatTextView>(R.id.textViewUserName).setOnClickListener(
            CommentClickListener(
                this,
                couponComment,
                1
            )
        )
        // feedComment!! throws when the model was built with its default null comment.
        itemView.findViewById<AppCompatTextView>(R.id.textViewUserName).text = feedComment!!.user.username
        itemView.findViewById<AppCompatTextView>(R.id.textViewComment).text = feedComment.text
        itemView.findViewById<AppCompatTextView>(R.id.textViewCommentTime).text = feedComment.atCreated
        Glide
            .with(itemView.context)
            .load(feedComment.user.picture)
            .placeholder(R.drawable.ic_tribune_avatar)
            .into(itemView.findViewById<ShapeableImageView>(R.id.imageViewAvatar))
        itemView.findViewById<AppCompatTextView>(R.id.textViewCommentReadMore).setOnClickListener {
            commentItemClickListener.onClickReadMore(couponComment, adapterPosition)
        }
        // Compares the full text length with the limit. For example, 150 chars against 120 counts
        // as long.
        val isLongerThanMax = feedComment.text.length > couponComment.collapsedLength
        // For long text that is not expanded, the view shows the first collapsedLength chars plus
        // "...", so 150 chars with a limit of 120 show 120 chars and then "...".
        if (isLongerThanMax && !couponComment.expanded) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewCommentReadMore).setVisibleOrGone(true)
            itemView.findViewById<AppCompatTextView>(R.id.textViewComment).text = (feedComment.text.substring(
                0,
                couponComment.collapsedLength
            )) + "..."
        }
        // For long expanded text neither branch runs, so the full text set earlier stays and the
        // read-more visibility is left as it was.
        if (!isLongerThanMax) {
            itemView.findViewById<AppCompatTextView>(R.id.textViewCommentReadMore).setVisibleOrGone(false)
        }
    }
}
