/*
 * Fetches Tribune notification counts each time a view attaches and pushes them to that view. The
 * poll result is staged in TribuneManager's totalCount and feedPage, read back into
 * showNotificationCounts, and then both are reset to zero.
 */
package com.ixrora.ui.tribune.notification

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.tribune.PollNotifications
import com.ixrora.domain.usecase.tribune.model.response.TribuneNotificationPollResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.tribune.TribuneManager
import javax.inject.Inject

class TribuneNotificationPresenter @Inject constructor(
        private val tribuneManager: TribuneManager,
        private val pollNotifications: PollNotifications
) : BaseAbstractPresenter<TribuneNotificationContract.View>(),TribuneNotificationContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        val subscriber = PollNotificationSubscriber()
        pollNotifications.execute(subscriber, null)
    }

    inner class PollNotificationSubscriber : ApiCallback<TribuneNotificationPollResponse> {
        /**
         * The (feedPage, totalCount) call hands the view (my count, following count) in its
         * (aboutMe, following) order. The view is null-checked in case it detached before the
         * response arrived.
         */
        override fun onSuccess(response: TribuneNotificationPollResponse) {
            tribuneManager.totalCount = response.followingNotificationCount
            tribuneManager.feedPage = response.myNotificationCount
            view?.showNotificationCounts(tribuneManager.feedPage, tribuneManager.totalCount)
            tribuneManager.totalCount=0
            tribuneManager.feedPage=0
        }

        /**
         * On failure, the view gets whatever counts the manager holds, which are zero after any
         * earlier callback here.
         */
        override fun onError(apiError: ApiError) {
            view?.showNotificationCounts(tribuneManager.feedPage, tribuneManager.totalCount)
            tribuneManager.totalCount=0
            tribuneManager.feedPage=0
        }
    }
}
