/*
 * Pairs the notification page view with its presenter. The presenter pushes data and loading state
 * through View, and the view forwards refresh, paging, click and dismiss actions through
 * Presenter.
 */
package com.ixrora.ui.tribune.notification.base

import com.ixrora.domain.usecase.tribune.model.TribuneNotification
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribunePageNotificationContract {
    interface View : BaseView {
        fun showNotifications(notifications: ArrayList<TribuneNotification>)
        fun isFollowingNotification(): Boolean
        fun showEmptyState(show: Boolean)
        fun showLoadMoreProgress(show: Boolean)
        fun showRefreshing(show: Boolean)
        fun appendNotifications(notifications: ArrayList<TribuneNotification>)
    }

    interface Presenter : BasePresenter<View> {

        fun loadMoreNotifications()

        fun refreshNotifications()

        /**
         * The fragment calls this with the id it receives in onUserClicked.
         */
        fun handleNotificationIdClick(itemId: Long)

        fun removeNotification(notification: TribuneNotification)

        fun openNotification(notification: TribuneNotification)
    }
}
