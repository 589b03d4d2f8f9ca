/*
 * The comment screen's MVP roles. The presenter loads the first page and further pages, tracks the
 * typed text and sends comments. The view receives full or extra comment lists and switches the
 * input and send button.
 */
package com.ixrora.ui.tribune.comment

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.comment.model.CouponComment

interface TribuneCommentContract {

    interface Presenter : BasePresenter<View> {
        fun onUserClicked(userId: Long)

        /**
         * Loads the next page. The fragment calls it from its scroll listener.
         */
        fun loadComments(feedId: String, query: String)

        /**
         * The fragment calls this once, at setup, for the first page.
         */
        fun loadInitialComments(feedId: String, query: String)

        fun onCommentTextChanged(message: String)

        fun onUserAuthenticated()

        fun sendComment(query: String, comment: String, feedId: String)
    }

    interface View : BaseView {
        fun setLoading(isLoading: Boolean)

        fun showComments(comments: ArrayList<CouponComment>)

        fun prependComments(comments: ArrayList<CouponComment>)

        /**
         * In the fragment, true hides the whole comment input layout.
         */
        fun setCommentInputEnabled(isCommentForbidden: Boolean)

        fun enableSendButton()

        fun disableSendButton()
    }
}
