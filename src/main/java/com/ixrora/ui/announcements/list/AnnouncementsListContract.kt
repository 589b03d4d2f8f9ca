/*
 * MVP contract for the announcements list: the presenter drives the view's list, empty, progress
 * and read states, and the view reports taps back through onAnnouncementClicked.
 */
package com.ixrora.ui.announcements.list

import com.ixrora.domain.usecase.user.model.Announcement
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface AnnouncementsListContract {

    interface View : BaseView {
        fun showAnnouncements(announcements: ArrayList<Announcement>)
        fun showEmptyState(visible: Boolean)
        fun showProgress(visible: Boolean)
        fun markAllAsRead()
    }

    interface Presenter : BasePresenter<View> {
        fun onAnnouncementClicked(announcement: Announcement)
    }
}
