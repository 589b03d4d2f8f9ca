/*
 * Loads a league through the GetLeague use case and decides which content the view shows.
 * fetchLeague records the event and sport in the shared LeagueManager, attaches a listener that
 * toggles the view's progress indicator, and runs the request. The inner subscriber then logs an
 * analytics event, stores the league and picks the broadage or league card view. On error it shows
 * a warning dialog instead.
 */
package com.ixrora.ui.eventcard.league

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.domain.usecase.eventcard.league.GetLeague
import com.ixrora.domain.usecase.eventcard.league.model.League
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class LeaguePresenter @Inject constructor(
    private val getLeague: GetLeague,
    private val leagueManager: LeagueManager,
    private val alertDialogFactory: AlertDialogFactory,
    private val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<LeagueContract.View>(),
    LeagueContract.Presenter {

    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            // The view may be detached by the time the use case reports back, so these calls are
            // null-safe.
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    override fun detachView() {
        getLeague.clear()
        super.detachView()
    }

    override fun fetchLeague(eventId: Long, sportType: SportType, season: String?, week: String?) {
        leagueManager.sportType = sportType
        leagueManager.eventId = eventId
        getLeague.listener = useCaseListener
        getLeague.execute(LeagueSubscriber(), GetLeague.Params(eventId, season, week))
    }

    inner class LeagueSubscriber : ApiCallback<League> {

        override fun onError(rxError: ApiError) {
            alertDialogFactory.showWarningDialog(message = rxError.message) {}
        }

        override fun onSuccess(response: League) {
            analyticsManager.trackEvent(
                AnalyticEvents.LeagueCard(
                    "View League Page",
                    Utility.orEmpty(response.tournament?.name),
                    null
                )
            )
            leagueManager.selectedLeague = response
            // Example: if widgets is null, the expression becomes null == true, which is false, so
            // the league card is shown. A widgets object whose widgetTabs is null or empty also
            // gives the league card; only a non-empty list selects broadage.
            val shouldShowBroadage =
                response.widgets?.let { !it.widgetTabs.isNullOrEmpty() } == true
            if (shouldShowBroadage) view?.showBroadageFragment() else view?.showLeagueCard()
        }
    }
}
