/*
 * Validates an entered email address and requests an activation link for it, updating the account
 * first when the address differs from the stored value. sendActivationLink takes one of two paths:
 * UpdateEmail followed by SendEmailCode, or SendEmailCode alone, and both paths record an
 * analytics event. SendEmailCodeSubscriber copies the address into the session's user detail and
 * asks the view to dismiss. Either subscriber shows a warning on an API error.
 */
package com.ixrora.ui.verifyEmail

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.user.SendEmailCode
import com.ixrora.domain.usecase.user.UpdateEmail
import com.ixrora.domain.usecase.user.request.UpdateEmailRequest
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.register.validator.EmailValidator
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class EmailVerifyDialogPresenter @Inject constructor(
        private val sendEmailCode: SendEmailCode,
        private val sessionManager: SessionManager,
        private val updateEmail: UpdateEmail,
        private val alerterHelper: AlerterHelper,
        private val resourceRepository: ResourceRepository,
        private val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<EmailVerifyContract.View>(), EmailVerifyContract.Presenter {

    override fun sendActivationLink(email: String) {

        val eventValidEmail = sessionManager.firstName

        if (EmailValidator.isValid(email)) {

            // The address is compared with sessionManager.firstName. A different value goes
            // through UpdateEmail first and logs the event with false, while a matching one sends
            // the code directly and logs true.
            if (email != sessionManager.firstName) {

                analyticsManager.trackEvent(AnalyticEvents.VerifyUserValidation.ClickSendActivationLink(
                        eventValidEmail,
                        email,
                        false)
                )

                updateEmail.execute(UpdateEmailSubscriber(email), UpdateEmailRequest(email))

            } else {

                analyticsManager.trackEvent(AnalyticEvents.VerifyUserValidation.ClickSendActivationLink(
                        eventValidEmail,
                        email,
                        true)
                )

                sendEmailCode.execute(SendEmailCodeSubscriber(email), null)
            }

        } else alerterHelper.showWarningResource(R.string.email_update_invalid_email_format_alert_text)
    }

    override fun isValidEmail(email: String): Boolean {

        // Empty input returns false without calling EmailValidator, and any other text gets
        // EmailValidator's result.
        return when {
            email.isNotEmpty() -> {

                EmailValidator.isValid(email)
            }
            else -> false
        }
    }

    override fun detachView() {
        // Both use cases are cleared while the view is still attached, before the base class
        // detaches it.
        updateEmail.clear()
        sendEmailCode.clear()
        super.detachView()
    }

    inner class UpdateEmailSubscriber(val email: String) : ApiCallback<BaseResponse> {
        override fun onSuccess(response: BaseResponse) {

            // The account flag is set and the activation code is sent for the same address only
            // after the address update succeeds.
            sessionManager.updateAccountFlag(true)

            sendEmailCode.execute(SendEmailCodeSubscriber(email), null)
        }

        override fun onError(e: ApiError) {
            alerterHelper.showWarning(resourceRepository.toErrorMessage(e))
        }
    }

    inner class SendEmailCodeSubscriber(val email: String)  : ApiCallback<BaseResponse> {

        override fun onSuccess(response: BaseResponse) {

            // If no userDetail is loaded, the address is not stored locally, but the view is still
            // dismissed.
            sessionManager.userDetail?.let {
                it.email = this.email
            }

            view?.onDismissed()
        }

        override fun onError(e: ApiError) {

            alerterHelper.showWarning(resourceRepository.toErrorMessage(e))
        }
    }
}
