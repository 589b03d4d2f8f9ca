/*
 * Binds one comment row of a feed list from a TribuneFeedItem.CouponComment. A null comment
 * collapses the container to zero height. Otherwise the row is filled with user, text, time and
 * like state, the avatar is loaded with Glide, long text is truncated, and each @mention becomes a
 * clickable span. Every tap goes to one of two optional listeners, so a null listener makes its
 * taps do nothing. MentionClickableSpan is an inner class so it can reach itemView and the comment
 * listener.
 */
package com.ixrora.ui.tribune.coupon.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.coupon.adapter.TribuneFeedAdapter
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.button.SocialButton
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.recycler_item_tribune_comment.*

class TribuneCouponDetailCommentViewHolder(
  parent: ViewGroup,
  private val feedItemClickListener: TribuneFeedAdapter.TribuneFeedItemClickListener?,
  val commentItemClickListener: CommentItemClickListener?
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_comment) {

    companion object {
        const val DEFAULT_VALUE = 0
    }

    override fun bind(item: Any?) {
        // This is an unchecked cast: any other item type throws ClassCastException here.
        val commentItem = item as TribuneFeedItem.CouponComment
        tribune_feed_item_comment_container.let {
            val layoutParams = it.layoutParams
            // Both branches set the height because a recycled holder keeps the height from its
            // previous bind. A row collapsed for a null comment must grow back to WRAP_CONTENT
            // when it is reused.
            if (commentItem.tribuneComment == null) {
                layoutParams.height = 0
                // Assigning layoutParams back makes the view request a new layout, which mutating
                // the object alone does not do.
                it.layoutParams = layoutParams
            } else {
                layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
                it.layoutParams = layoutParams

                // The last comment gets a background with rounded bottom corners, and the other
                // rows get a flat colour.
                if (commentItem.isLastItem) {
                    it.setBackgroundResource(R.drawable.box_white_bottom_radius6)
                } else {
                    it.setBackgroundResource(R.color.white_four)
                }

                // Listeners are set again on every bind so they capture the current commentItem
                // rather than one from an earlier binding of this recycled view.
                itemView.run {
                    imageViewCommentAction.setOnClickListener {
                        commentItemClickListener?.onCommentActionClicked(commentItem)
                    }
                    imageViewAvatar.setOnClickListener {
                        feedItemClickListener?.onFeedUserIdClick(commentItem.tribuneComment.user.userId)
                    }
                    textViewUserName.setOnClickListener {
                        feedItemClickListener?.onFeedUserIdClick(commentItem.tribuneComment.user.userId)
                    }
                    textViewCommentReadMore.setOnClickListener {
                        commentItemClickListener?.onCommentReadMoreClicked(commentItem)
                    }
                }

                itemView.run {
                    textViewUserName.text = commentItem.tribuneComment.user.username
                    textViewComment.text = commentItem.tribuneComment.text
                    textViewCommentTime.text = commentItem.tribuneComment.atCreated
                    buttonCommentLike.updateState(true, commentItem.tribuneComment.likedByMe)
                    textViewLikeCount.text = commentItem.tribuneComment.likes.toString()

                    // A toggle forwards the comment's feedId, its commentId and the new checked
                    // state.
                    buttonCommentLike.setSocialButtonListener(object : SocialButton.OnSocialButtonListener {
                        override fun onSocialButtonToggled(socialButton: SocialButton, isChecked: Boolean) {
                            commentItemClickListener?.onFeedReported(
                                commentItem.tribuneComment.feedId,
                                commentItem.tribuneComment.commentId,
                                isChecked
                            )
                        }
                    })

                    Glide.with(itemView.context)
                        .load(commentItem.tribuneComment.user.picture)
                        .placeholder(R.drawable.ic_tribune_avatar)
                        .into(imageViewAvatar)

                    // For example, with maxLength 100 and a 150-character comment that is not
                    // expanded, the text becomes the first 100 characters plus "..." and read-more
                    // is shown. When such a comment is expanded, the full text set above stays,
                    // and read-more visibility is not changed here.
                    val textLength = commentItem.tribuneComment.text.length
                    val maxLength = commentItem.commentMaxLength
                    val isLongComment =  textLength > maxLength
                    if (!commentItem.isCommentTextExpanded && isLongComment){
                        textViewCommentReadMore.setVisibleOrGone(true)
                        val expandedText = "${commentItem.tribuneComment.text.substring(0, maxLength)}..."
                        textViewComment.text = expandedText
                    }
                    if (!isLongComment) {
                        textViewCommentReadMore.setVisibleOrGone(false)
                    }

                    // Make every mentioned username in the comment text clickable
                    val mentionListPlain = commentItem.tribuneComment.mentions.map { "@${it.username}" }
                    // Each pass wraps the current text in a new SpannableString, which copies
                    // spans made by earlier passes. Only the first match of each name is marked,
                    // because indexOf finds the first occurrence. A name cut off by truncation
                    // gets no span. The index stays aligned with mentions because map keeps their
                    // order.
                    mentionListPlain.forEachIndexed { index, username ->
                        val commentSpannable = SpannableString(textViewComment.text)
                        if (commentSpannable.contains(username)) {
                            val start = commentSpannable.indexOf(username)
                            val end = start + username.length
                            commentSpannable.setSpan(MentionClickableSpan(commentItem.tribuneComment.mentions[index].userId), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
                        }
                        textViewComment.text = commentSpannable
                    }
                    // LinkMovementMethod is needed for the ClickableSpans to receive taps at all.
                    textViewComment.movementMethod = LinkMovementMethod.getInstance()

                    textViewReply.setOnClickListener {
                        commentItemClickListener?.onCommentReplyClicked(commentItem)
                    }
                }
            }
        }
    }

    // The click forwards the mentioned userId to the comment listener. It also sets the TextView
    // highlight colour to transparent so the tapped text shows no selection tint.
    inner class MentionClickableSpan(private val userId: Long) : ClickableSpan() {
        override fun onClick(widget: View) {
            commentItemClickListener?.onCommentDelete(userId)
            (widget as TextView).highlightColor = ContextCompat.getColor(itemView.context, R.color.transparent)
        }

        /**
         * The link styling is overridden with no underline, a medium font and a marine blue
         * colour.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(itemView.context, R.font.ubuntu_medium)
            ds.color = ContextCompat.getColor(itemView.context, R.color.marine_blue)
        }
    }
}
