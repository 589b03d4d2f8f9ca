package com.ixrora.ui.announcements

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface AnnouncementsContract {
    interface View : BaseView {
        fun setReadAllState(enabled: Boolean, visible: Boolean)
    }

    interface Presenter : BasePresenter<View> {
        fun markAllAnnouncementsRead()
    }
}
