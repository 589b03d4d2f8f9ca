/*
 * Loads the prizes for a hippodrome key and date through the use case and passes the mapped result
 * to the view. Each load creates a new callback. On success the callback maps the response body
 * into result items for showPrizes, and on any error it shows the empty state.
 */
package com.ixrora.ui.selvovex.race.result.prize

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrize
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultPrizeResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class SelvoVexResultPrizePresenter @Inject constructor(
        resourceRepository: ResourceRepository,
        private val resultMapper: SelvoVexResultMapper,
        private val getResultPrizeUseCase: GetSelvoVexResultPrize
) : BaseAbstractPresenter<SelvoVexResultPrizeContract.View>(), SelvoVexResultPrizeContract.Presenter {

    /**
     * Inner so that it can reach the presenter's current view and mapper; view?.run drops the
     * outcome when no view is attached.
     */
    inner class SelvoVexPrizeCallback : ApiCallback<SelvoVexResultPrizeResponse> {
        override fun onSuccess(response: SelvoVexResultPrizeResponse) {
            view?.run {
                with(response.body) {
                    showPrizes(resultMapper.mapSelvoVexResultPrize(this))
                }
            }
        }

        override fun onError(error: ApiError) {
            view?.run {
                showEmptyState()
            }
        }
    }

    override fun loadPrizes(hippodromeKey: String?, date: String?) {
        hippodromeKey?.run {
            // A null key skips the request, so the view gets no callback. A null date with a
            // non-null key throws at date!!.
            getResultPrizeUseCase.execute(SelvoVexPrizeCallback(), GetSelvoVexResultPrize.Params(this, date!!))
        }
    }
}
