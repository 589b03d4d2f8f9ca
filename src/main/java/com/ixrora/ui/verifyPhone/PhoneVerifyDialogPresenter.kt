/*
 * Presenter for a phone-verification dialog: it reads the phone number from the attached view,
 * requires it to be exactly ten characters, then starts one of two OTP use cases depending on
 * forExCusId and tracks a matching analytics event. Both use cases report back through inner
 * ApiCallback classes, which pass a successful OTPResponse to the view's onVerifySuccess or show
 * an error. Error code 4086 gets a call-center bottom sheet instead of the plain warning.
 * detachView calls clear on both use cases before the base detach, since either one may have been
 * started.
 */
package com.ixrora.ui.verifyPhone

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.RequestOTP
import com.ixrora.domain.usecase.user.RequestOtpForExCusIdUseCase
import com.ixrora.domain.usecase.user.enums.OtpType
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.request.OtpExCusIdRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.internal.AlertType
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.HtmlUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import javax.inject.Inject

class PhoneVerifyDialogPresenter @Inject constructor(
    private val alertDialogFactory: AlertDialogFactory,
    private val requestOTP: RequestOTP,
    private val requestOtpForExCusIdUseCase: RequestOtpForExCusIdUseCase,
    private val resourceRepository: ResourceRepository,
    private val sessionManager: SessionManager,
    private val analyticsManager: AnalyticsManager,
    private val bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory
) : BaseAbstractPresenter<PhoneVerifyContract.View>(), PhoneVerifyContract.Presenter {

    override fun requestOtp(externalCustomerId: String?, forExCusId: Boolean) {
        val phoneNumber = Utility.orEmpty(view?.getPhoneNumber())
        // An invalid number shows a warning and returns before any use case runs or any analytics
        // event is tracked.
        if (!isValidPhone(phoneNumber)) {
            alertDialogFactory.showWarningDialog(resourceRepository.getString(R.string.phone_update_invalid_phone_format_alert_text), null)
            return
        }
        // Inside run, trackEvent resolves to analyticsManager. In both branches the request is
        // started first and the event is tracked right after.
        analyticsManager.run {
            if (forExCusId) {
                // Sends the externalCustomerId, passed through Utility.orEmpty, together with the
                // phone number. The result goes to RequestOtpExCusIdSubscriber.
                requestOtpForExCusIdUseCase.execute(RequestOtpExCusIdSubscriber(), RequestOtpForExCusIdUseCase.Params(OtpExCusIdRequest(Utility.orEmpty(externalCustomerId),
                    phoneNumber)))
                trackEvent(AnalyticEvents.CallCenterMe.ClickSendButton)
            } else {
                // Requests an OTP of type PHONE_NUMBER_UPDATE for the number alone. The result
                // goes to RequestOTPSubscriber.
                requestOTP.execute(RequestOTPSubscriber(), OTPRequest(phoneNumber, OtpType.PHONE_NUMBER_UPDATE.type))
                // The event carries the session email, the phone number, and a flag comparing the
                // two strings.
                trackEvent(AnalyticEvents.VerifyUserValidation.ClickSendActivationCode(sessionManager.email, phoneNumber, phoneNumber == sessionManager.email))
            }

        }
    }

    /**
     * Only the length is checked, not the characters: "0123456789" (10 chars) passes, while
     * "+900123456789" (13 chars) and "" fail.
     */
    override fun isValidPhone(phone: String): Boolean {
        return phone.isNotEmpty() && phone.length == 10
    }

    /**
     * Clears both use cases because requestOtp may have started either one.
     */
    override fun detachView() {
        requestOTP.clear()
        requestOtpForExCusIdUseCase.clear()
        super.detachView()
    }

    companion object {}

    /**
     * Callback for the forExCusId branch.
     */
    inner class RequestOtpExCusIdSubscriber : ApiCallback<OTPResponse> {
        override fun onError(apiError: ApiError) {
            // 4086: the phone number is on the GSM blacklist
            if (apiError.code == 4086) {
                // Builds a bottom-sheet alert with the server message rendered as HTML and button
                // texts looked up by key. Only the positive button has an action, which asks the
                // view to show the call-center number.
                bottomSheetDialogBuilderFactory.createAlertFragment(
                    alertType = AlertType.DEFAULT,
                    iconRes = R.drawable.ic_general_info_green_circle,
                    messageText = HtmlUtil.fromHtml(apiError.message),
                    negativeText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button2"),
                    positiveText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button1"),
                    onPositiveClick = { view?.showCallCenterNumber() }
                )
            } else {
                // Any other code gets a warning dialog with the message that resourceRepository
                // derives from the error.
                alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(apiError), null)
            }
        }

        override fun onSuccess(response: OTPResponse) {
            // After detach, view is null and the response is dropped.
            view?.onVerifySuccess(response)
        }
    }

    /**
     * Callback for the phone-update branch. Its error and success handling match
     * RequestOtpExCusIdSubscriber exactly.
     */
    inner class RequestOTPSubscriber : ApiCallback<OTPResponse> {
        override fun onError(apiError: ApiError) {
            // 4086: the phone number is on the GSM blacklist
            if (apiError.code == 4086) {
                bottomSheetDialogBuilderFactory.createAlertFragment(
                    alertType = AlertType.DEFAULT,
                    iconRes = R.drawable.ic_general_info_green_circle,
                    messageText = HtmlUtil.fromHtml(apiError.message),
                    negativeText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button2"),
                    positiveText = resourceRepository.getStringByKey("gsm_blacklist_actionsheet_button1"),
                    onPositiveClick = { view?.showCallCenterNumber() }
                )
            } else {
                alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(apiError), null)
            }
        }

        override fun onSuccess(response: OTPResponse) {
            view?.onVerifySuccess(response)
        }
    }
}
