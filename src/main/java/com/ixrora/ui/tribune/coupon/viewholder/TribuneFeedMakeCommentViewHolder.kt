/*
 * Binds the comment-entry row of a tribune feed after casting the model to
 * TribuneFeedItem.MakeComment. The comment field is shown only to authenticated users, and it is
 * disabled with a closed-comments hint when the feed forbids comments. Taps are forwarded to the
 * listener together with the feed. Views are looked up through the same id-keyed viewCache
 * memoization as the event row.
 */
package com.ixrora.ui.tribune.coupon.viewholder

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.app.R
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.coupon.model.TribuneFeedItem
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.widget.recyclerview.base.BaseViewHolder
import java.util.LinkedHashMap

class TribuneFeedMakeCommentViewHolder(
    parent: ViewGroup,
    val clickListener: CommentItemClickListener?
) : BaseViewHolder<Any?>(parent, R.layout.recycler_item_tribune_feed_make_comment) {

    // Views already looked up by id, so repeated binds skip findViewById
    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    /**
     * Any model other than a MakeComment makes the cast throw ClassCastException.
     */
    override fun bind(model: Any?) {
        model as TribuneFeedItem.MakeComment

        ViewUtil.setVisibleOrGone(
            findCachedView<AppCompatEditText>(R.id.editTextComment),
            model.isAuthenticatedUser
        )

        findCachedView<AppCompatEditText>(R.id.editTextComment).isEnabled =
            !model.tribuneFeed.isCommentForbidden

        // The hint tells the user why the field is disabled. Both branches set a hint, so a
        // recycled row never keeps the wrong one.
        if (model.tribuneFeed.isCommentForbidden) {
            findCachedView<AppCompatEditText>(R.id.editTextComment).setHint(R.string.tribune_coupon_close_comment_text)
        } else {
            findCachedView<AppCompatEditText>(R.id.editTextComment).setHint(R.string.tribune_comment_hint)
        }

        // The field's click, not any text it holds, starts commenting. Nothing happens when
        // clickListener is null.
        findCachedView<AppCompatEditText>(R.id.editTextComment).setOnClickListener {
            clickListener?.onMakeCommentClicked(model.tribuneFeed)
        }
    }

    /**
     * Cache-first lookup; only views that are found get cached.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(id: Int): T {
        var view = viewCache[id]
        if (view == null) {
            view = itemView.findViewById(id)
            if (view != null) {
                viewCache[id] = view
            }
        }
        return view as T
    }
}
