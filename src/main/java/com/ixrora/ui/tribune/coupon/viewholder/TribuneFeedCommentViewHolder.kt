/*
 * Binds one comment row of the tribune feed from a TribuneFeedItem.FeedComment. It collapses the
 * row when the item has no comment, and otherwise fills in the user name, text, time, like state
 * and avatar. Views come through findCachedView, so each view that is found is looked up in the
 * layout once per holder and then reused across binds. Long text is cut to commentMaxLength with a
 * read-more link, and each "@username" mention found in the shown text gets a styled
 * MentionClickableSpan. Clicks go to FeedCommentClickListener instances tagged with integer codes
 * and to the two optional listeners passed in.
 */
package com.ixrora.ui.tribune.coupon.viewholder

import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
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
import com.google.android.material.imageview.ShapeableImageView
import app.tribune.clicks.FeedCommentClickListener

class TribuneFeedCommentViewHolder(
    parent: ViewGroup,
    val feedItemClickListener: TribuneFeedAdapter.TribuneFeedItemClickListener?,
    val commentItemClickListener: CommentItemClickListener?
) : BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_comment) {
    /**
     * Maps a view id to its found view. findCachedView fills it lazily and nothing in this class
     * clears it, so its entries belong to this holder's itemView only.
     */
    val viewCache = LinkedHashMap<Int, View>()

    companion object {
        const val VIEW_TYPE = 0
    }

    /**
     * The item is cast without a check, so any other type throws ClassCastException. Inside with,
     * bare names such as tribuneFeed, commentMaxLength and isCommentTextExpanded resolve on the
     * FeedComment.
     */
    override fun bind(item: Any) = with(item as TribuneFeedItem.FeedComment) {
        val commentContainer =
            findCachedView(R.id.tribune_feed_item_comment_container) as LinearLayout
        val commentContainerLayoutParams = commentContainer.layoutParams
        val tribuneComment = this.tribuneComment
        // A null comment collapses the container to height 0 and skips the rest of bind. The else
        // branch restores WRAP_CONTENT because the same holder may be bound again after an earlier
        // collapse.
        if (tribuneComment == null) {
            commentContainerLayoutParams.height = 0
            commentContainer.layoutParams = commentContainerLayoutParams
            return@with
        } else {
            commentContainerLayoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            commentContainer.layoutParams = commentContainerLayoutParams
        }

        (findCachedView(R.id.imageViewCommentAction) as AppCompatImageView).setOnClickListener(
            FeedCommentClickListener(this@TribuneFeedCommentViewHolder, this, 0)
        )
        (findCachedView(R.id.imageViewAvatar) as ShapeableImageView).setOnClickListener(
            FeedCommentClickListener(this@TribuneFeedCommentViewHolder, this, 1)
        )
        (findCachedView(R.id.textViewUserName) as AppCompatTextView).setOnClickListener(
            FeedCommentClickListener(this@TribuneFeedCommentViewHolder, this, 2)
        )
        (findCachedView(R.id.textViewCommentReadMore) as AppCompatTextView).setOnClickListener(
            FeedCommentClickListener(this, this@TribuneFeedCommentViewHolder, 3)
        )
        (findCachedView(R.id.textViewUserName) as AppCompatTextView).text =
            tribuneComment.user.username
        (findCachedView(R.id.textViewComment) as AppCompatTextView).text = tribuneComment.text
        (findCachedView(R.id.textViewCommentTime) as AppCompatTextView).text =
            tribuneComment.atCreated

        (findCachedView(R.id.buttonCommentLike) as SocialButton).apply {
            updateState(true, tribuneComment.likedByMe)
        }
        (findCachedView(R.id.textViewLikeCount) as AppCompatTextView).apply {
            text = tribuneComment.likes.toString()
        }

        (findCachedView(R.id.buttonCommentLike) as SocialButton).setSocialButtonListener(object :
            SocialButton.OnSocialButtonListener {
            override fun onSocialButtonToggled(
                socialButton: SocialButton,
                isChecked: Boolean
            ) {
                // Toggling the like button forwards the feed id, the comment id and the new
                // checked state to commentItemClickListener.onFeedReported. A new listener is set
                // on each bind so that it captures the current comment.
                commentItemClickListener?.onFeedReported(
                    tribuneFeed.feedId,
                    tribuneComment!!.commentId,
                    isChecked
                )
            }
        })

        Glide.with(itemView.context)
            .load(tribuneComment.user.picture)
            .placeholder(R.drawable.ic_tribune_avatar)
            .into(findCachedView(R.id.imageViewAvatar) as ShapeableImageView)

        // Example: with commentMaxLength 100 and a 150-character text, the view shows the first
        // 100 characters plus "..." and the read-more link is shown. A text of exactly 100
        // characters counts as short.
        val isCommentLong = tribuneComment.text.length > commentMaxLength
        if (!isCommentTextExpanded && isCommentLong) {
            (findCachedView(R.id.textViewCommentReadMore) as AppCompatTextView).setVisibleOrGone(
                true
            )
            (findCachedView(R.id.textViewComment) as AppCompatTextView).text =
                tribuneComment.text.substring(0, commentMaxLength) + "..."
        }

        // Short text hides the read-more link. For long text that is already expanded, the link's
        // visibility is left as it is and the full text set above stays.
        if (!isCommentLong) {
            (findCachedView(R.id.textViewCommentReadMore) as AppCompatTextView).setVisibleOrGone(
                false
            )
        }

        // Mentions become "@username" strings in the same order as tribuneComment.mentions, so
        // index maps each string back to its userId.
        ArrayList<String>().apply {
            tribuneComment?.mentions?.forEach {
                add("@" + it.username)
            }

        }.forEachIndexed { index, mention ->
            val ss = SpannableString((findCachedView(R.id.textViewComment) as AppCompatTextView).text)
            // Each pass rebuilds a SpannableString from the view's current text, which keeps the
            // spans added by earlier passes. Only the first occurrence of a mention is linked, and
            // a mention cut off by truncation is not found and gets no span.
            if (ss.contains(mention)) {
                val start = ss.indexOf(mention)
                val end = start + mention.length
                ss.setSpan(
                    MentionClickableSpan(
                        tribuneComment!!.mentions[index].userId
                    ), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
            (findCachedView(R.id.textViewComment) as AppCompatTextView).text = ss
        }
        (findCachedView(R.id.textViewComment) as AppCompatTextView).movementMethod = LinkMovementMethod.getInstance()

        (findCachedView(R.id.textViewReply) as AppCompatTextView).setOnClickListener(
            FeedCommentClickListener(
                this,
                this@TribuneFeedCommentViewHolder,
                4
            )
        )
    }

    /**
     * Returns the cached view if there is one, else searches itemView and caches only a hit. A
     * missing id returns null and is searched again on the next call, while callers cast the
     * result directly.
     */
    fun findCachedView(id: Int): View? {
        val view = viewCache[id]
        if (view != null) return view
        val rootView = itemView ?: return null

        val foundView = rootView.findViewById<View>(id)
        if (foundView != null) {
            viewCache[id] = foundView
        }

        return foundView
    }

    /**
     * Covers a mention's characters. Clicks reach onClick only because bind sets
     * LinkMovementMethod on the comment text view.
     */
    inner class MentionClickableSpan(val userId: Long) : ClickableSpan() {
        /**
         * Passes the mentioned userId to commentItemClickListener.onCommentDelete, then makes the
         * text view's highlight color transparent so the tapped span is not tinted.
         */
        override fun onClick(widget: View) {
            commentItemClickListener?.onCommentDelete(userId)
            (widget as TextView).highlightColor =
                ContextCompat.getColor(itemView.context, R.color.transparent)
        }

        /**
         * Keeps the default link paint from super, then removes the underline and applies the
         * ubuntu_medium font and the marine_blue color.
         */
        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            ds.isUnderlineText = false
            ds.typeface = ResourcesCompat.getFont(itemView.context, R.font.ubuntu_medium)
            ds.color = ContextCompat.getColor(itemView.context, R.color.marine_blue)
        }
    }
}
