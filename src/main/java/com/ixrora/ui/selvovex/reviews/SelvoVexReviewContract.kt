/*
 * Pairs the reviews tab's view and presenter: the presenter loads reviews, hands out the author
 * list and counts authors per tab key, and the view shows loading, an empty state and the tabs.
 */
package com.ixrora.ui.selvovex.reviews

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface SelvoVexReviewContract {
    interface View : BaseView {
        fun showLoading(show: Boolean)
        fun showEmptyState(empty: Boolean)
        fun showTabs(tabs: List<ReviewTabItem>)
    }

    interface Presenter : BasePresenter<View> {
        fun countAuthors(key: String): Int
        fun loadReviews()
        fun getAuthorItems(): ArrayList<Any>
    }
}
