/*
 * Pairs the user-search presenter and view: the presenter takes queries, user selection, profile
 * opening and next-page requests, while the view shows or appends user lists, toggles load-more
 * and progress, and forwards query submission or search closing.
 */
package com.ixrora.ui.tribune.search.user

import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedUser
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribuneSearchUserContract {
    interface Presenter : BasePresenter<View> {
        fun searchUsers(query: String)
        fun selectUser(userId: Long)
        fun openProfile(userId: Int?, userName: String)
        fun loadNextPage()
    }

    interface View : BaseView {
        fun showUsers(items: ArrayList<TribuneFeedUser>)
        fun appendUsers(items: ArrayList<TribuneFeedUser>)
        fun setLoadMoreEnabled(enabled: Boolean)
        fun showProgress(visible: Boolean)
        fun submitQuery(query: String)
        fun clearSearch()
    }
}
