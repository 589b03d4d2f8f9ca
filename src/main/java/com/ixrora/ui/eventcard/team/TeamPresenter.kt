/*
 * Loads one team for an event and side through the GetEventTeam use case and decides which screen
 * the view shows. The shared listener drives the progress indicator around each request. A
 * successful result is logged to analytics, stored in teamManager, and then its widget tabs choose
 * between the widget screen and the plain team card.
 */
package com.ixrora.ui.eventcard.team

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.eventcard.team.GetEventTeam
import com.ixrora.domain.usecase.eventcard.team.model.Side
import com.ixrora.domain.usecase.eventcard.team.model.Team
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class TeamPresenter @Inject constructor(
        private val teamManager: TeamManager,
        private val getEventTeam: GetEventTeam,
        private val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<TeamContract.View>(), TeamContract.Presenter {

    /**
     * One listener instance is reused for every load, so progress is shown when a request starts
     * and hidden when it finishes.
     */
    private val useCaseListener: UseCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    override fun detachView() {
        getEventTeam.clear()
        super.detachView()
    }

    override fun loadTeam(eventId: Long, side: Side) {
        // The listener is assigned before execute so it is already attached when the request
        // starts.
        getEventTeam.listener = useCaseListener
        getEventTeam.execute(TeamCallbackWrapper(), GetEventTeam.Params(eventId, side))
    }

    private inner class TeamCallbackWrapper : ApiCallback<Team> {
        override fun onSuccess(response: Team) {
            analyticsManager.trackEvent(AnalyticEvents.TeamCard("View Team Page", Utility.orEmpty(response.name), null))
            // The team is stored in the shared manager before either view method is called.
            teamManager.currentTeam = response
            val widget = response.widgets
            // Null widgets or an empty tab list both fall to the team card; only at least one tab
            // selects the widget screen.
            if (widget != null && !widget.widgetTabs.isNullOrEmpty()) {
                view?.showBroadage()
            } else {
                view?.showTeamCard()
            }
        }

        override fun onError(apiError: ApiError) {
            // Only the error's message reaches the view.
            view?.showError(apiError.message)
        }
    }
}
