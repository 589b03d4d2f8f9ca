/*
 * Loads the coupons tab of the live score list for logged-in users. fetchEvents checks the session
 * and shows the list. It then runs the coupons use case with a subscriber that gives the returned
 * events to the live score manager for this tab. Errors are logged and the empty state is
 * refreshed. detachView clears the use case before the base detach.
 */
package com.ixrora.ui.livescore.coupons

import android.util.Log
import com.ixrora.domain.interactor.score.ScoreChanges
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.livescore.GetLiveScoreCoupons
import com.ixrora.domain.usecase.livescore.model.coupons.LiveScoreCouponsResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.home.HomeNavigationController
import com.ixrora.ui.livescore.LiveScoreManager
import com.ixrora.ui.livescore.base.LiveScoreBaseListPresenter
import com.ixrora.ui.livescore.base.mapper.EventListMapper
import com.ixrora.ui.livescore.model.StateChangeType
import com.ixrora.ui.livescore.model.TabItemType
import com.ixrora.util.ResourceRepository
import com.ixrora.util.navigation.Navigator
import java.util.Date
import javax.inject.Inject

class LiveScoreCouponsPresenter @Inject constructor(
        tabItemType: TabItemType,
        private val sessionManager: SessionManager,
        liveScoreManager: LiveScoreManager,
        private val getLiveScoreCoupons: GetLiveScoreCoupons,
        eventListMapper: EventListMapper,
        resourceRepository: ResourceRepository,
        navigator: Navigator,
        scoreChanges: ScoreChanges,
        fragmentNavigationController: HomeNavigationController
) : LiveScoreBaseListPresenter<LiveScoreCouponsContract.View>(
        tabItemType,
        sessionManager,
        liveScoreManager,
        eventListMapper,
        resourceRepository,
        navigator,
        scoreChanges,
        fragmentNavigationController
),
        LiveScoreCouponsContract.Presenter {


    override fun fetchEvents(tabItemType: TabItemType, date: Date, sbsEventIds: HashSet<Long>, stateChangeType: StateChangeType) {
        // not logged in: show only the login message
        if (!sessionManager.isLoggedIn) {
            view?.showErrorOnly()
            // Returning early means the use case is never executed and the list is not shown.
            return
        }

        // let's keep showing list as default, and show progress on specific condition
        view?.showList()

        with(getLiveScoreCoupons) {
            // The listener is set before execute and replaced on each fetch, so it always carries
            // the current tab type and state change type.
            listener = EventListUseCaseListener(this@LiveScoreCouponsPresenter, tabItemType, stateChangeType)
            val params = GetLiveScoreCoupons.Params() // no params
            execute(LiveScoreCouponsSubscriber(), params)
        }
    }


    override fun detachView() {
        getLiveScoreCoupons.clear()
        super.detachView()
    }


    // region callback


    private inner class LiveScoreCouponsSubscriber : ApiCallback<LiveScoreCouponsResponse> {
        override fun onSuccess(response: LiveScoreCouponsResponse) {
            // tabType comes from the base presenter. Events go to the manager rather than straight
            // to the view.
            liveScoreManager.setEvents(tabType, response.liveScoreCouponEvents)
        }

        override fun onError(error: ApiError) {
            Log.e(CONTRACT_NAME, resourceRepository.getErrorMessage(error))
            // After a failure the base presenter refreshes the empty state, so the list does not
            // stay waiting for data.
            updateEmptyState()
        }
    }


    // endregion


    companion object {
        /**
         * Log tag: the fully qualified name of the contract interface.
         */
        private val CONTRACT_NAME = LiveScoreCouponsContract::class.java.name
    }
}
