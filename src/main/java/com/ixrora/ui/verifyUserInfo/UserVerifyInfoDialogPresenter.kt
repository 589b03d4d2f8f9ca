/*
 * Presenter for a dialog that asks the user to verify either their email or their phone. The
 * positive button sends an email code to the session's email, and the negative button requests a
 * phone-update OTP for the session's phone. Each button first logs an analytics event. Results
 * come back through the two inner callbacks: success hands the outcome to the view, and failure
 * shows a warning. detachView clears the use cases before the base class drops the view.
 */
package com.ixrora.ui.verifyUserInfo

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.RequestOTP
import com.ixrora.domain.usecase.user.PutOtpActionSheetIgnore
import com.ixrora.domain.usecase.user.SendEmailCode
import com.ixrora.domain.usecase.user.UpdateEmail
import com.ixrora.domain.usecase.user.enums.OtpType
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.home.model.UserVerifyType
import com.ixrora.util.AlerterHelper
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class UserVerifyInfoDialogPresenter @Inject constructor(
    private val sendEmailCodeUseCase: SendEmailCode,
    private val updateEmailUseCase: UpdateEmail,
    private val alerterHelper: AlerterHelper,
    private val resourceRepository: ResourceRepository,
    private val requestOTPUseCase: RequestOTP,
    private val putOtpActionSheetIgnoreUseCase: PutOtpActionSheetIgnore,
    private val alertDialogFactory: AlertDialogFactory,
    private val sessionManager: SessionManager,
    private val analyticsManager: AnalyticsManager
) : BaseAbstractPresenter<UserVerifyInfoContract.View>(), UserVerifyInfoContract.Presenter {

    /**
     * Positive button: the session email is sent as both email and old_email in the event, and the
     * send-code use case is executed with null as its request parameter.
     */
    override fun onPositiveClick() {
        val email = sessionManager.email
        analyticsManager.trackEvent(
                AnalyticEvents.VerifyUserValidation.ClickSendActivationLink(
                        email = email,
                        old_email = email,
                        mail_system = true
                )
        )
        sendEmailCodeUseCase.execute(SendEmailCodeSubscriber(email), null)
    }

    /**
     * Negative button: requests an SMS OTP of type PHONE_NUMBER_UPDATE for the phone number
     * currently held in the session.
     */
    override fun onNegativeClick() {
        val phone = sessionManager.phoneNumber
        analyticsManager.trackEvent(
                AnalyticEvents.VerifyUserValidation.ClickSendActivationCode(
                        phone = phone,
                        old_phone = phone,
                        sms_system = true
                )
        )
        requestOTPUseCase.execute(
                RequestOTPSubscriber(),
                OTPRequest(phone, OtpType.PHONE_NUMBER_UPDATE.type)
        )
    }

    /**
     * Clears each use case before super.detachView(). The callbacks reach the view only through
     * getView()?., so a result that arrives without a view does nothing.
     */
    override fun detachView() {
        updateEmailUseCase.clear()
        sendEmailCodeUseCase.clear()
        requestOTPUseCase.clear()
        putOtpActionSheetIgnoreUseCase.clear()

        super.detachView()
    }

    /**
     * Records the given verify type's param in the session as an ignored OTP action sheet.
     */
    override fun onStopped(type: UserVerifyType) {
        sessionManager.ignoreOtpActionSheet(type.param)
    }

    /**
     * OTP result handler. On success it reads the phone from the session again at callback time
     * and passes it with the response to the view.
     */
    inner class RequestOTPSubscriber : ApiCallback<OTPResponse> {
        override fun onSuccess(t: OTPResponse) {
            getView()?.onOtpReceived(sessionManager.phoneNumber, t)
        }

        /**
         * OTP failures use a modal warning dialog, while email-code failures below use the alerter
         * banner. Both use the same mapped error message.
         */
        override fun onError(error: ApiError) {
            alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(error), null)
        }
    }

    inner class SendEmailCodeSubscriber(email: String) : ApiCallback<BaseResponse> {
        override fun onSuccess(t: BaseResponse) {
            // A sent email code closes the dialog through the view's onCancelled.
            getView()?.onCancelled()
        }

        override fun onError(error: ApiError) {
            alerterHelper.showWarning(resourceRepository.getErrorMessage(error))
        }
    }
}
