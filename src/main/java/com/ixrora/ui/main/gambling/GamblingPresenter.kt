/*
 * Loads the gambling content for its view: attaching a view starts the use case with no input, and
 * the inner callback passes a successful response to showGambling.
 */
package com.ixrora.ui.main.gambling

import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.cms.GetGamblingResponseUseCase
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import javax.inject.Inject

class GamblingPresenter @Inject constructor(private val gamblingResponseUseCase: GetGamblingResponseUseCase) :
        BaseAbstractPresenter<GamblingContract.View>(),
        GamblingContract.Presenter {

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // This runs after super.attachView, and every attach sends a new request.
        gamblingResponseUseCase.execute(GamblingApiCallback(), Unit)
    }

    inner class GamblingApiCallback : ApiCallback<GamblingResponse> {
        override fun onError(apiError: ApiError) {}

        override fun onSuccess(gamblingResponse: GamblingResponse) {
            // The view is read when the response arrives; if it is null then, the response is
            // dropped.
            view?.showGambling(gamblingResponse)
        }
    }
}
