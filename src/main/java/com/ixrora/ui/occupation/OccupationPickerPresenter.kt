/*
 * Drives the occupation picker screen. Attaching a view starts loading the occupation list, and
 * choosing an occupation sends its id to the server. Each request answers through its own inner
 * ApiCallback, which reaches the screen only through the nullable view, so a result that arrives
 * after the view is detached is dropped. A successful save updates the session before it tells the
 * view, and a failed save shows a warning alert instead.
 */
package com.ixrora.ui.occupation

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.GetOccupations
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.domain.usecase.register.model.OccupationResponse
import com.ixrora.domain.usecase.user.PutOccupation
import com.ixrora.domain.usecase.user.request.PutOccupationRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class OccupationPickerPresenter @Inject constructor(
    private val getOccupationsUseCase: GetOccupations,
    private val putOccupationInfo: PutOccupation,
    private val sessionManager: SessionManager,
    private val alerterHelper: AlerterHelper,
    private val resourceRepository: ResourceRepository
) : BaseAbstractPresenter<OccupationPickerContract.View>(), OccupationPickerContract.Presenter {

    private val occupations = ArrayList<Occupation>()

    override fun attachView(view: BaseView) {
        super.attachView(view)
        // The list is requested again on every attach, with no parameters.
        getOccupationsUseCase.execute(OccupationsSubscriber(), null)
    }

    override fun selectOccupation(occupation: Occupation) {
        putOccupationInfo.execute(PutOccupationInfoSubscriber(), PutOccupationRequest(occupation.id))
    }

    private inner class PutOccupationInfoSubscriber : ApiCallback<BaseResponse> {

        override fun onSuccess(response: BaseResponse) {
            // When userDetail is null the flag update is skipped, but reserved is still set.
            sessionManager.userDetail?.showOccupationPopUp = false
            sessionManager.reserved = true
            view?.onOccupationSaved()
        }

        override fun onError(error: ApiError) {
            // The view is not told about the failure, so the picker stays open and the user can
            // try again.
            alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
        }
    }

    private inner class OccupationsSubscriber : ApiCallback<OccupationResponse> {

        override fun onSuccess(response: OccupationResponse) {
            view?.showOccupations(response.occupations)
        }

        override fun onError(error: ApiError) {

        }
    }
}
