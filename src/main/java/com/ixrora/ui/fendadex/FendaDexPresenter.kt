/*
 * Runs two use cases for the wheel view: one loads a campaign's prizes and the other records a
 * spin. Both share one listener that toggles the loading indicator. Their callbacks forward
 * results to the view and do nothing while no view is attached.
 */
package com.ixrora.ui.fendadex

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.fendadex.GetFendaDexPrize
import com.ixrora.domain.usecase.fendadex.SpinFendaDexPrize
import com.ixrora.domain.usecase.fendadex.model.AvailablePrize
import com.ixrora.domain.usecase.fendadex.model.FendaDexResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import javax.inject.Inject

internal class FendaDexPresenter @Inject constructor(
    private val spinUseCase: SpinFendaDexPrize,
    private val getUseCase: GetFendaDexPrize
) : BaseAbstractPresenter<FendaDexContract.View>(), FendaDexContract.Presenter {

    private val useCaseListener = object : UseCaseListener {
        override fun onStart() {
            view?.showLoading(visible = true)
        }

        override fun onFinish() {
            view?.showLoading(visible = false)
        }
    }

    inner class FendaDexApiCallback : ApiCallback<FendaDexResponse> {
        override fun onError(e: ApiError) {
            view?.showError(e)
        }

        override fun onSuccess(response: FendaDexResponse) {
            view?.showWheel(response)
        }
    }

    inner class SpinFendaDexApiCallback(
        private val wonPrize: AvailablePrize
    ) : ApiCallback<FendaDexResponse> {
        override fun onError(e: ApiError) {
            view?.showError(e)
        }

        /**
         * The spin response is ignored. The view shows the prize the wheel landed on, which was
         * captured when the spin call was made.
         */
        override fun onSuccess(response: FendaDexResponse) {
            view?.showPrize(wonPrize)
        }
    }

    override fun fetchPrizes(campaignId: Long) {
        // The listener is set before each execute so the start and finish of the call reach the
        // loading indicator.
        getUseCase.listener = useCaseListener
        getUseCase.execute(
            FendaDexApiCallback(),
            GetFendaDexPrize.Params(campaignId)
        )
    }

    /**
     * fortuneId receives the campaign id passed in by the fragment.
     */
    override fun spinPrize(fortuneId: Long, wonPrize: AvailablePrize) {
        spinUseCase.listener = useCaseListener
        spinUseCase.execute(
            SpinFendaDexApiCallback(wonPrize),
            SpinFendaDexPrize.Params(fortuneId)
        )
    }
}
