/*
 * Fetches the prize detail of one result through a use case and routes the outcome to the attached
 * view, showing the response on success or a message built from the error on failure.
 */
package com.ixrora.ui.selvovex.race.result.prizeDetail

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.selvovex.GetSelvoVexResultPrizeDetail
import com.ixrora.domain.usecase.selvovex.model.SelvoVexResultDetailResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.selvovex.race.result.SelvoVexResultMapper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class SelvoVexResultDetailPresenter @Inject constructor(
    private val resourceRepository: ResourceRepository,
    mapper: SelvoVexResultMapper,
    private val getSelvoVexResultPrizeDetail: GetSelvoVexResultPrizeDetail
) :
    BaseAbstractPresenter<SelvoVexResultDetailContract.View>(),
    SelvoVexResultDetailContract.Presenter {


    override fun loadPrizeDetail(resultHippodromeKey: String?, resultDate: String?) {
        val callback = SelvoVexPrizeCallback()
        // Both arguments must be non-null, since the !! operators throw before the use case is
        // asked to run.
        getSelvoVexResultPrizeDetail.execute(
            callback,
            GetSelvoVexResultPrizeDetail.Params(resultHippodromeKey!!, resultDate!!)
        )
    }

    /**
     * Declared inner so its callbacks can reach the outer presenter's view and resourceRepository.
     */
    private inner class SelvoVexPrizeCallback : ApiCallback<SelvoVexResultDetailResponse> {
        override fun onError(error: ApiError) {
            // The safe call drops the outcome when no view is attached.
            view?.showError(resourceRepository.getErrorMessage(error))
        }

        override fun onSuccess(response: SelvoVexResultDetailResponse) {
            view?.showResultDetail(response)
        }
    }


}
