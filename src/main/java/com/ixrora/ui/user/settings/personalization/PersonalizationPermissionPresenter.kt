/*
 * Carries the personalization screen's requests to use cases and session storage. Saving runs
 * SetPersonalConfirmationDetail with the chosen value and shows progress through a listener. On
 * success it stores the value in the session and tells the view. Loading the state reads the
 * session directly, with no network call, and loading the agreement fetches it and shows its
 * content in a terms dialog. Errors from either request become warning alerts, and view calls use
 * safe calls, so a detached view is skipped.
 */
package com.ixrora.ui.user.settings.personalization

import com.ixrora.app.R
import com.ixrora.dialogs.factory.CustomDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.cms.GetLatestPersonalizationAgreement
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.login.SetPersonalConfirmationDetail
import com.ixrora.domain.usecase.login.model.PersonalizationConfirmationRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class PersonalizationPermissionPresenter @Inject constructor(
    private val setPersonalConfirmationDetail: SetPersonalConfirmationDetail,
    private val getLatestPersonalizationAgreement: GetLatestPersonalizationAgreement,
    private val sessionManager: SessionManager,
    private val resourceRepository: ResourceRepository,
    private val customDialogFactory: CustomDialogFactory,
    private val alerterHelper: AlerterHelper
) : BaseAbstractPresenter<PersonalizationPermissionContract.View>(),
    PersonalizationPermissionContract.Presenter {

    override fun savePersonalization(allowed: Boolean) {
        // The listener is set before execute so that its onStart and onFinish toggle the progress
        // view around this request.
        setPersonalConfirmationDetail.listener = useCaseListener

        setPersonalConfirmationDetail.execute(
            UserPersonalizationConfirmSubscriber(allowed),
            PersonalizationConfirmationRequest(allowed)
        )
    }

    override fun loadPermissionState() {
        // Passes sessionManager.isVerified straight to the view, which treats null as unchecked.
        view?.showPersonalizationState(sessionManager.isVerified)
    }

    override fun loadJaldaRixAgreement() {
        val subscriber = JaldaRixAgreementSubscriber()
        getLatestPersonalizationAgreement.execute(
            subscriber,
            null
        )
    }

    private val useCaseListener = object : UseCaseListener {

        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    inner class JaldaRixAgreementSubscriber : ApiCallback<Any> {
        override fun onSuccess(response: Any) {
            // The cast assumes the use case delivers a LatestAgreementResponse. Any other type
            // throws ClassCastException here.
            val data = response as LatestAgreementResponse

            customDialogFactory.showTermsDialog(
                doneText = R.string.clarification_text,
                content = data.content
            )
        }

        override fun onError(error: ApiError) {
            alerterHelper.showWarning(message = resourceRepository.getErrorMessage(error))

        }
    }

    inner class UserPersonalizationConfirmSubscriber(private val allowed: Boolean) : ApiCallback<Any> {

        override fun onSuccess(response: Any) {
            // The session is updated before the view is told, so a later loadPermissionState
            // returns the saved value.
            sessionManager.updateApproval(verified = allowed)
            alerterHelper.showInfo()
            view?.onPermissionSaved(allowed)
        }

        override fun onError(error: ApiError) {
            alerterHelper.showWarning(message = resourceRepository.getErrorMessage(error))
        }
    }
}
