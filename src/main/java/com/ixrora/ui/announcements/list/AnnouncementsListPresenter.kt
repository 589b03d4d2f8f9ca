/*
 * Loads the announcements list and keeps the session's announcement counters in step with it.
 * attachView subscribes to session changes, shows progress and requests the list, and it reports
 * the announcements as seen only for a logged-in session. The subscribers then fill the view, or
 * store counts in SessionManager and call notifyChanged. A tap on an unread item marks it read on
 * the object and on the server before the detail screen opens.
 */
package com.ixrora.ui.announcements.list

import androidx.core.os.bundleOf
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.GetAnnouncements
import com.ixrora.domain.usecase.user.PutSeenAnnouncements
import com.ixrora.domain.usecase.user.SetReadAnnouncement
import com.ixrora.domain.usecase.user.model.Announcement
import com.ixrora.domain.usecase.user.response.AnnouncementDetailResponse
import com.ixrora.domain.usecase.user.response.AnnouncementResponse
import com.ixrora.domain.usecase.user.response.AnnouncementSeenResponse
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.session.SessionManager
import com.ixrora.ui.announcements.detail.AnnouncementsDetailFragment
import com.ixrora.ui.announcements.navigation.AnnouncementsNavigationController
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class AnnouncementsListPresenter @Inject constructor(
    private val getAnnouncements: GetAnnouncements,
    private val setReadAnnouncement: SetReadAnnouncement,
    private val putSeenAnnouncements: PutSeenAnnouncements,
    private val sessionManager: SessionManager,
    private val navigationController: AnnouncementsNavigationController,
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<AnnouncementsListContract.View>(), AnnouncementsListContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        compositeDisposable.add(sessionManager.subscribeSessionChanges(DispatchConsumer(this, 2)))
        this.view?.showProgress(true)
        getAnnouncements.execute(AnnouncementsSubscriber(), null)
        // Guests still get the list but never the seen call, so the seen counter is written only
        // for a logged-in session.
        if (sessionManager.isLoggedIn) putSeenAnnouncements.execute(SeenAnnouncementsSubscriber(), Unit)
    }

    override fun onAnnouncementClicked(announcement: Announcement) {
        // A null read flag is not treated as unread, and guests never change the flag. The flag is
        // set before the request and stays set if the request fails, since onError does nothing.
        if (announcement.read == false && sessionManager.isLoggedIn) {
            announcement.read = true
            setReadAnnouncement.execute(ReadAnnouncementSubscriber(), SetReadAnnouncement.Params(announcement.id))
        }
        // The detail screen opens for every tap, read or not. bundleOf throws if Announcement is
        // not a type a Bundle can hold.
        navigationController.showFragment(
            AnnouncementsDetailFragment().apply { arguments = bundleOf("announcement" to announcement) },
            true
        )
    }

    override fun detachView() {
        getAnnouncements.clear()
        setReadAnnouncement.clear()
        putSeenAnnouncements.clear()
        super.detachView()
    }

    inner class AnnouncementsSubscriber : ApiCallback<AnnouncementResponse> {
        override fun onSuccess(response: AnnouncementResponse) {
            view?.showProgress(false)
            view?.showAnnouncements(response.announcements)
            view?.showEmptyState(response.announcements.isEmpty())
        }

        override fun onError(error: ApiError) {
            view?.showProgress(false)
            // A failed load shows the empty text in place of the list, next to the error message.
            view?.showEmptyState(true)
            view?.showError(resourceRepository.getErrorMessage(error))
        }
    }

    // The announcements were seen: the badge count the drawer shows drops
    inner class SeenAnnouncementsSubscriber : ApiCallback<AnnouncementSeenResponse> {
        override fun onSuccess(response: AnnouncementSeenResponse) {
            // The response's unseen count is stored unchanged, then notifyChanged lets session
            // observers redraw.
            sessionManager.seenAnnouncementCount = response.unseenNewsCount
            sessionManager.notifyChanged()
        }

        override fun onError(error: ApiError) = Unit
    }

    inner class ReadAnnouncementSubscriber : ApiCallback<AnnouncementDetailResponse> {
        override fun onSuccess(response: AnnouncementDetailResponse) {
            // The count is decremented locally instead of refetched. A null count starts from 0
            // and the floor stops it going negative, so null becomes 0 and 3 becomes 2.
            sessionManager.readAnnouncementCount = ((sessionManager.readAnnouncementCount ?: 0) - 1).coerceAtLeast(0)
            sessionManager.notifyChanged()
        }

        override fun onError(error: ApiError) = Unit
    }
}
