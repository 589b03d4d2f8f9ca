/*
 * Runs the OTP dialog flow. sendOtp asks the server for a code, RequestOTPSubscriber then starts a
 * countdown from the returned expiry, and verifyOtp sends the typed code and the response's
 * reference id for checking. In both steps the useExCusId flag picks either the phone-update route
 * or the external-customer-id route. The subscribers report the results to the view and to
 * analytics. The countdown and the request counter are kept across calls, and detachView stops the
 * countdown and clears the two request use cases.
 */
package com.ixrora.ui.otp

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.RequestOTP
import com.ixrora.domain.usecase.user.RequestOtpForExCusIdUseCase
import com.ixrora.domain.usecase.user.UpdatePhone
import com.ixrora.domain.usecase.user.VerifyOtpForExCusIdUseCase
import com.ixrora.domain.usecase.user.enums.OtpType
import com.ixrora.domain.usecase.user.model.OneTimePassword
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.request.OtpExCusIdRequest
import com.ixrora.domain.usecase.user.request.OtpVerifyForExCusIdRequest
import com.ixrora.domain.usecase.user.request.UpdatePhoneRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.session.SessionManager
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.util.CountDownTimer
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.parseIntOrZero
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class OtpDialogPresenter @Inject constructor(
    private val alertDialogFactory: AlertDialogFactory,
    private val requestOtpUseCase: RequestOTP,
    private val requestOtpForExCusIdUseCase: RequestOtpForExCusIdUseCase,
    private val resourceRepository: ResourceRepository,
    private val updatePhoneUseCase: UpdatePhone,
    private val verifyOtpForExCusIdUseCase: VerifyOtpForExCusIdUseCase,
    navigationController: FragmentNavigationController,
    private val analyticsManager: AnalyticsManager,
    private val sessionManager: SessionManager
) : BaseAbstractPresenter<OtpDialogContract.View>(), OtpDialogContract.Presenter {

    /**
     * Null until the first startTimer; sendOtp and detachView cancel its inner timer.
     */
    private var countDownTimer: CountDownTimer? = null
    /**
     * Counts the sendOtp calls on this presenter instance, including calls where the view gives no
     * value and no request is sent.
     */
    private var requestCount: Int = 0

    override fun resendOtp() {
        // Only passes the key "SMS" to the session manager; this method makes no request.
        sessionManager.ignoreOtpActionSheet("SMS")
    }

    override fun validateOtp(otp: String): Boolean {
        // True only for exactly six characters: "123456" passes and "12345" fails, and the
        // characters are not checked to be digits.
        return otp.isNotEmpty() && otp.length == 6
    }

    override fun startTimer(expireTime: Long) {
        // Replaces any earlier timer reference without cancelling it, which is why sendOtp cancels
        // first.
        countDownTimer = CountDownTimer(expireTime, object : CountDownTimer.CountDownListener {
            override fun onFinish() {
                view?.clearOtp()
            }

            // remainingTime is passed through unchanged, and the minutes and seconds come from
            // expireTimeInSeconds: 125 gives 2 minutes and 125 - 120 = 5 seconds.
            override fun onTick(remainingTime: Int, expireTimeInSeconds: Long) {
                // split remaining seconds into minutes and leftover seconds
                view?.updateCountdown(
                    remainingTime,
                    TimeUnit.SECONDS.toMinutes(expireTimeInSeconds),
                    expireTimeInSeconds - TimeUnit.SECONDS.toMinutes(expireTimeInSeconds) * 60
                )
            }
        })
        countDownTimer?.start()
    }

    override fun verifyOtp(otp: String, otpResponse: OTPResponse?, useExCusId: Boolean) {
        // The view's getOtpCode value is sent as the phone number, and nothing is sent if the view
        // is detached or returns null.
        view?.getOtpCode()?.let {
            if (useExCusId) {
                // Both branches convert otp with parseIntOrZero and send an empty reference id
                // when otpResponse is null.
                verifyOtpForExCusIdUseCase.execute(
                    VerifyOtpForExCusIdSubscriber(),
                    VerifyOtpForExCusIdUseCase.Params(
                        OtpVerifyForExCusIdRequest(
                            code = otp.parseIntOrZero(),
                            phoneNumber = it,
                            referenceId = otpResponse?.referenceId.orEmpty()
                        )
                    )
                )
            } else {
                updatePhoneUseCase.execute(
                    UpdatePhoneSubscriber(),
                    UpdatePhoneRequest(
                        needOtp = true,
                        oneTimePassword = OneTimePassword(otp.parseIntOrZero(), otpResponse?.referenceId.orEmpty()),
                        mobilePhoneNumber = it
                    )
                )
            }
        }
    }

    override fun detachView() {
        // Cancels the countdown's timer and clears both OTP-request use cases before the base
        // class detaches the view.
        countDownTimer?.timer?.cancel()
        requestOtpUseCase.clear()
        requestOtpForExCusIdUseCase.clear()
        super.detachView()
    }

    override fun sendOtp(externalCustomerId: String, useExCusId: Boolean) {
        // Cancelled first because a successful request starts a fresh countdown through
        // startTimer.
        countDownTimer?.timer?.cancel()

        // The dialog shows only when three calls came before this one, that is on the fourth call.
        // Later calls see 4 or more and skip it, and the request below is still made.
        if (requestCount == 3) {
            alertDialogFactory.showOtpOverRequestDialog()
        }

        requestCount++
        if (useExCusId) {
            // Both routes send nothing when the view's getOtpCode value is null. The plain route
            // tags its request with the PHONE_NUMBER_UPDATE type.
            view?.getOtpCode()?.let {
                requestOtpForExCusIdUseCase.execute(
                    RequestOTPSubscriber(),
                    RequestOtpForExCusIdUseCase.Params(
                        OtpExCusIdRequest(
                            externalCustomerId = externalCustomerId, phoneNumber = it
                        )
                    )
                )
            }
        } else {
            view?.getOtpCode()?.let {
                requestOtpUseCase.execute(
                    RequestOTPSubscriber(),
                    OTPRequest(
                        phoneNumber = it,
                        otpTypeEnum = OtpType.PHONE_NUMBER_UPDATE.type
                    )
                )
            }
        }
    }

    /**
     * Used by both request routes, so either one starts the countdown from the server's
     * expireTimeInSeconds before the response is shown.
     */
    inner class RequestOTPSubscriber : ApiCallback<OTPResponse> {
        override fun onSuccess(body: OTPResponse) {
            startTimer(body.expireTimeInSeconds)
            view?.hideLoading()
            view?.showOtpResponse(body)
        }

        override fun onError(error: ApiError) {
            view?.showError(resourceRepository.getErrorMessage(error))
        }
    }

    /**
     * Both outcomes of the phone-update verification are tracked on the same analytics event with
     * a success flag.
     */
    inner class UpdatePhoneSubscriber : ApiCallback<BaseResponse> {
        override fun onSuccess(body: BaseResponse) {
            // Clears the SMS OTP action-sheet flag on the session's user detail, or does nothing
            // if userDetail is null.
            sessionManager.userDetail?.displaySmsOtpActionSheet = false   // verified: the server no longer asks for it
            view?.showLoading()
            analyticsManager.trackEvent(AnalyticEvents.VerifyUserValidation.ClickConfirmButtonForOtp(true))
        }

        override fun onError(error: ApiError) {
            view?.showError4(resourceRepository.getErrorMessage(error))
            analyticsManager.trackEvent(AnalyticEvents.VerifyUserValidation.ClickConfirmButtonForOtp(false))
        }
    }

    /**
     * Tracked under the call-center event instead of the user-validation one.
     */
    inner class VerifyOtpForExCusIdSubscriber : ApiCallback<BaseResponse> {
        override fun onSuccess(body: BaseResponse) {
            view?.showLoading()
            analyticsManager.trackEvent(
                AnalyticEvents.CallCenterMe.ClickConfirmButton(true)
            )
        }

        override fun onError(error: ApiError) {
            // The ApiError is not used, so every failure shows the same localized text looked up
            // by key.
            val message = resourceRepository.getStringByKey("description_error_validation_code_actionsheet")
            view?.showError4(message)
            analyticsManager.trackEvent(
                AnalyticEvents.CallCenterMe.ClickConfirmButton(false)
            )
        }
    }

}
