/*
 * Loads raffle results for RaffleResultsFragment and records a page-view analytics event with the
 * result count. attachView starts the GetRaffleResult request with a nested callback and then
 * attaches the view. The callback reaches the view through safe calls, so a null view skips
 * display but still records analytics.
 */
package com.ixrora.ui.raffle.results

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.raffle.GetRaffleResult
import com.ixrora.domain.usecase.raffle.model.result.GetRaffleResultResponse
import com.ixrora.domain.usecase.raffle.model.result.Result
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.ResourceRepository

import javax.inject.Inject

class RaffleResultsPresenter @Inject constructor(
  private val getRaffleResult: GetRaffleResult, private val resourceRepository: ResourceRepository,
  private val analyticsManager: AnalyticsManager
) :
    BaseAbstractPresenter<RaffleResultsContract.View>(), RaffleResultsContract.Presenter {

  override fun attachView(view: BaseView) {
    getRaffleResult.execute(GetRaffleResultSubscriber(), null)
    super.attachView(view)
  }

  inner class GetRaffleResultSubscriber : ApiCallback<GetRaffleResultResponse> {

    override fun onSuccess(data: GetRaffleResultResponse) {
      // Null or empty results and API errors both end in the empty state.
      val isEmpty = data.body.results.isNullOrEmpty()
      if (isEmpty) {
            this@RaffleResultsPresenter.view?.showEmptyState()
          } else {
            val results = ArrayList<Result>()
            // A header placeholder at index 0, rendered by AdapterRaffleResults as its title row;
            // e.g. 3 server results become a 4-item list.
            results.add(Result("", 0,
                    listOf(),
                    resourceRepository.getString("title_raffle_results_information"),
                    null))
            results.addAll(data.body.results)
            this@RaffleResultsPresenter.view?.showResults(results)
          }
          // The tracked count is the server's result count, without the header.
          analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewResultPage(data.body.results.size))
    }

    override fun onError(error: ApiError) {
      this@RaffleResultsPresenter.view?.showEmptyState()
      analyticsManager.trackEvent(AnalyticEvents.RaffleEvents.ViewResultPage(0))
    }
  }
}
