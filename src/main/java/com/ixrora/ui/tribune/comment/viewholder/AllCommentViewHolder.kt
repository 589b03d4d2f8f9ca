/*
 * Binds the all-comments row. It casts the item to CouponComment, sets a click listener on the
 * whole row and shows commentCount as text.
 */
package com.ixrora.ui.tribune.comment.viewholder

import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.memberReference.login.ClickActionListener
import com.ixrora.ui.tribune.comment.CommentItemClickListener
import com.ixrora.ui.tribune.comment.model.CouponComment
import com.ixrora.widget.recyclerview.base.BaseViewHolder

class AllCommentViewHolder(parent: ViewGroup, val commentItemClickListener: CommentItemClickListener) :
    BaseViewHolder<Any>(parent, R.layout.recycler_item_tribune_all_comment) {

    override fun bind(item: Any) {
        // Any item that is not a CouponComment throws ClassCastException here.
        val couponComment = item as CouponComment

        // shared click handler, selected by its index
        itemView.setOnClickListener(ClickActionListener(3))

        itemView.findViewById<AppCompatTextView>(R.id.textViewAllCommentCount).text = couponComment.commentCount.toString()
    }
}
