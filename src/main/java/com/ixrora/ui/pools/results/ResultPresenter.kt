/*
 * Drives the pools results screen: loadResults fetches the list of past draws, and selectDraw
 * fetches the results of one draw. Each shows a loader until its callback runs. The callbacks are
 * inner classes so they can reach the attached view, and every view call is null-safe, so a reply
 * after the view is gone updates nothing. An empty reply shows the empty message. A failed
 * draw-history load puts the error text in the empty state, while a failed result load shows it in
 * a dialog.
 */
package com.ixrora.ui.pools.results

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.pools.GetDrawListHistory
import com.ixrora.domain.usecase.pools.GetPoolsResult
import com.ixrora.domain.usecase.pools.model.DrawListHistoryResponse
import com.ixrora.domain.usecase.pools.model.PoolsResultResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class ResultPresenter @Inject constructor(
    private val getPoolsResult: GetPoolsResult,
    private val getDrawListHistory: GetDrawListHistory,
    private val resultMapper: ResultMapper,
    private val alertDialogFactory: AlertDialogFactory,
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<ResultContract.View>(), ResultContract.Presenter {

    override fun loadResults() {
        view?.showLoading()
        // The draw history takes no parameter, hence null.
        getDrawListHistory.execute(DrawListHistorySubscriber(), null)
    }

    override fun selectDraw(drawId: Int) {
        view?.showLoading()
        getPoolsResult.execute(PoolsResultSubscriber(), drawId)
    }

    inner class DrawListHistorySubscriber : ApiCallback<DrawListHistoryResponse> {
        override fun onSuccess(result: DrawListHistoryResponse) {
            view?.hideLoading()
            if (result.list.isEmpty()) {
                view?.showEmptyState(resourceRepository.getString(R.string.pools_result_empty_message))
            } else {
                view?.showDrawHistory(result.list)
            }
        }

        override fun onError(error: ApiError) {
            view?.hideLoading()
            view?.showEmptyState(resourceRepository.getErrorMessage(error))
        }
    }

    inner class PoolsResultSubscriber : ApiCallback<PoolsResultResponse> {
        override fun onSuccess(result: PoolsResultResponse) {
            view?.hideLoading()
            // Emptiness is judged after mapping, so a response that maps to no rows also counts as
            // empty.
            val results = resultMapper.mapToView(result)
            if (results.isEmpty()) {
                view?.showEmptyState(resourceRepository.getString(R.string.pools_result_empty_message))
            } else {
                view?.showResults(results)
            }
        }

        override fun onError(error: ApiError) {
            view?.hideLoading()
            // Nothing else on screen changes; only a dialog reports the failure.
            alertDialogFactory.showCloseDeleteDialog(resourceRepository.getString(R.string.error_title), resourceRepository.getErrorMessage(error))
        }
    }
}
