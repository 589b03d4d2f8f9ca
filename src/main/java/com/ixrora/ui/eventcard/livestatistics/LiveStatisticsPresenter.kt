/*
 * Loads live statistics for an event and keeps their periods in a local cache, merging each later
 * response into it. The cache then drives the view's tab titles and the rows shown for each tab.
 * On a non-refresh fetch of a favourite event, with the config flag on, it also starts an interval
 * poll whose ticks go to BetManagerEventConsumer with this presenter and the event id. Requests
 * run through GetLiveStatistics with LiveStatisticsSubscriber as the callback. The periods list is
 * shared state: onSuccess fills and merges it, and onPeriodSelected reads it by the tab index the
 * view passes in.
 */
package com.ixrora.ui.eventcard.livestatistics

import com.ixrora.app.R
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.eventcard.livestatistics.GetLiveStatistics
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsRequest
import com.ixrora.domain.usecase.eventcard.livestatistics.model.LiveStatisticsResponse
import com.ixrora.domain.usecase.eventcard.livestatistics.model.Period
import com.ixrora.domain.usecase.eventcard.livestatistics.model.StatisticsItem
import com.ixrora.ui.betslip.BetManagerEventConsumer
import com.ixrora.ui.bulletin.GameListManager
import com.ixrora.ui.eventcard.livestatistics.model.LiveStatsItem
import com.ixrora.ui.eventcard.page.EventPagePresenter
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.booleanOrFalse
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class LiveStatisticsPresenter @Inject constructor(
    val getLiveStatistics: GetLiveStatistics,
    private val resourceRepository: ResourceRepository,
    private val gameListManager: GameListManager,
    private val alertDialogFactory: AlertDialogFactory
) : EventPagePresenter<LiveStatisticsContract.View>(), LiveStatisticsContract.Presenter {

    /**
     * Keeps the current poll so the next non-refresh fetch can remove it from compositeDisposable
     * and dispose it before creating a new one.
     */
    private var pollingDisposable: Disposable? = null
    @JvmField var visible = false

    /**
     * Attached to the use case only for refresh fetches, so the view's refreshing state toggles
     * only when forRefresh is true.
     */
    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.setRefreshing3(true)
        }

        override fun onFinish() {
            view?.setRefreshing3(false)
        }
    }

    private val periods = arrayListOf<Period>()

    fun showDialog(errorMessage: String, onDismissClick: () -> Unit) {
        alertDialogFactory.showWarningDialog(errorMessage, onDismissClick)
    }

    override fun setVisible(visible: Boolean) {
        this.visible = visible
    }

    override fun fetchLiveStatistics(eventId: Long, forRefresh: Boolean) {
        if (!forRefresh) {
            if (gameListManager.isFavouriteEventId(eventId)) {
                val appConfig = resourceRepository.config
                val statisticsEnableFlag = appConfig?.liveStatisticsRequestEnable.booleanOrFalse()
                // The config value is multiplied by 1000 to get milliseconds, falling back to 15
                // when absent, which gives 15000 ms.
                val interval = 1000 * (appConfig?.liveStatisticsRequestDuration ?: 15)
                Timber.i("live stats enable = $statisticsEnableFlag ,fetch live stats interval= $interval")
                if (statisticsEnableFlag) {
                    // Replace any running polling subscription before starting a new one
                    if (pollingDisposable != null) {
                        compositeDisposable.remove(pollingDisposable!!)
                        if (!pollingDisposable!!.isDisposed) {
                            pollingDisposable!!.dispose()
                        }
                    }

                    // Initial delay and period are both the interval, so nothing is emitted at
                    // subscription. With a 10 s setting, ticks arrive at 10 s, 20 s and so on,
                    // delivered on the main thread.
                    pollingDisposable = Observable.interval(interval.toLong(), interval.toLong(), TimeUnit.MILLISECONDS)
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(BetManagerEventConsumer(this, eventId, 3), ErrorConsumer(20))
                    pollingDisposable?.let { compositeDisposable.add(it) }
                }
            }
        }

        // Requests only on the first load, while the cache is empty, or on a refresh. A
        // non-refresh call with cached periods only replaces the poll.
        if (periods.isEmpty() || forRefresh) {
            // takeIf yields null for non-refresh calls, which clears any listener left by an
            // earlier refresh.
            getLiveStatistics.listener = useCaseListener.takeIf { forRefresh }
            getLiveStatistics.execute(
                callback = LiveStatisticsSubscriber(),
                params = LiveStatisticsRequest(eventId)
            )
        }
    }

    override fun onPeriodSelected(index: Int) {
        val periodStatistics = periods[index].statistics
        view?.showStatistics(mapStatsItems(periodStatistics))
    }

    companion object {
        @JvmStatic
        fun mapStatsItems(stats: List<StatisticsItem>): ArrayList<LiveStatsItem> {
            // Wraps each statistic in a StatsItem and gives only the last one the rounded-bottom
            // background. An empty list comes back empty.
            return stats.mapTo(arrayListOf<LiveStatsItem>()) { statsItem -> LiveStatsItem.StatsItem(stats = statsItem) }.apply {
                (lastOrNull() as LiveStatsItem.StatsItem?)?.backgroundResId = R.drawable.box_white_bottom_radius6
            }
        }
    }

    inner class LiveStatisticsSubscriber : ApiCallback<LiveStatisticsResponse> {

        override fun onSuccess(response: LiveStatisticsResponse) {
            // Merge the received periods and their statistics into the cached ones
            response.livePeriodStatistics?.apply {
                // Periods are matched by periodName and statistics by valueLabel. For example,
                // with [1st Half] cached and [1st Half, 2nd Half] received, the first is updated
                // in place and the second appended. Periods missing from the response stay cached
                // unchanged.
                forEach { newPeriod ->
                    periods.find { currentPeriod -> currentPeriod.periodName == newPeriod.periodName }
                        ?.let { currentPeriod ->
                            newPeriod.statistics.forEach { newStat ->
                                currentPeriod.statistics?.find { currentStat -> currentStat.valueLabel == newStat.valueLabel }
                                    ?.let { currentStat ->
                                        currentStat.awayTeamValue = newStat.awayTeamValue
                                        currentStat.homeTeamValue = newStat.homeTeamValue
                                        // Matched statistics keep their object identity, with only
                                        // the two values and valueType overwritten.
                                        currentStat.valueType = newStat.valueType
                                    }
                                    ?: run { currentPeriod.statistics += newStat }
                            }
                        }
                        ?: periods.add(newPeriod)
                }
            }

            // The placeholder strings are all overwritten in the loop, leaving one tab title per
            // cached period in cache order.
            view?.setTabTitles(Array<String?>(periods.size) { "it = $it" }.also { tabTitles ->
                for (index in periods.indices) {
                    tabTitles[index] = periods[index].periodName
                }
            })

            // getOrNull leaves the shown rows unchanged when selectedTabIndex is outside the
            // cached periods.
            periods.getOrNull(response.selectedTabIndex)?.let { view?.showStatistics(mapStatsItems(it.statistics)) }
        }

        override fun onError(apiError: ApiError) {
            // Shows the mapped error in a warning dialog whose dismiss action does nothing. Any
            // running poll is left as it is.
            showDialog(resourceRepository.getErrorMessage(apiError), ShowErrorMessageNoOp)
        }
    }
}
