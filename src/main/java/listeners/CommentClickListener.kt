package listeners

import android.view.View
import com.ixrora.ui.tribune.comment.model.CouponComment
import com.ixrora.ui.tribune.comment.viewholder.CommentViewHolder

/** A comment's avatar (0) or user name (1) was tapped: the list opens that user. */
class CommentClickListener(
    val holder: CommentViewHolder,
    val comment: CouponComment,
    val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        val feedComment = comment.feedComment ?: return
        holder.commentItemClickListener.onCommentUserClicked(feedComment, feedComment.user)
    }
}
