/*
 * MVP contract in which the notification view shows the about-me and following counts, and the
 * presenter adds no methods of its own.
 */
package com.ixrora.ui.tribune.notification

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface TribuneNotificationContract {
    interface View : BaseView {
        fun showNotificationCounts(aboutMeCount: Int, followingCount: Int)
    }

    interface Presenter : BasePresenter<View>
}
