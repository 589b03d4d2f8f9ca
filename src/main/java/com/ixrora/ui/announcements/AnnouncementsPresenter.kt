package com.ixrora.ui.announcements

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.PutReadAnnouncements
import com.ixrora.domain.usecase.user.response.AnnouncementSeenResponse
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import javax.inject.Inject

class AnnouncementsPresenter @Inject constructor(
    private val sessionManager: SessionManager,
    private val putReadAnnouncements: PutReadAnnouncements
): BaseAbstractPresenter<AnnouncementsContract.View>(), AnnouncementsContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.add(sessionManager.subscribeSessionChanges(DispatchConsumer(this, 1)))
    }

    override fun markAllAnnouncementsRead() {
        putReadAnnouncements.execute(ReadAnnouncementsSubscriber(), Unit)
    }
    
    inner class ReadAnnouncementsSubscriber: ApiCallback<AnnouncementSeenResponse> {

        override fun onSuccess(value: AnnouncementSeenResponse) {
            sessionManager.readAnnouncementCount = value.unReadNewsCount
            sessionManager.notifyChanged()
        }

        override fun onError(e: ApiError) {

        }
    }
}
