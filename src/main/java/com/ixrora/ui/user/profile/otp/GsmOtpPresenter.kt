/*
 * Drives the phone-number OTP screen by requesting codes, checking and submitting the entered
 * code, and running the countdown that the view draws. requestOtp and verifyOtp read the number
 * from the view and call the RequestOTP and UpdatePhone use cases, whose results arrive in the two
 * inner ApiCallback classes. A successful request restarts the countdown and hands the response to
 * the view, and a successful update saves the number and shows a dialog that navigates onward.
 * onCountdownTick creates countDownTimer, so it must run before requestOtp or detachView, which
 * cancel it.
 */
package com.ixrora.ui.user.profile.otp

import com.ixrora.app.R
import com.ixrora.dialogs.factory.AlertDialogFactory
import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.register.RequestOTP
import com.ixrora.domain.usecase.user.UpdatePhone
import com.ixrora.domain.usecase.user.enums.OtpType
import com.ixrora.domain.usecase.user.model.OneTimePassword
import com.ixrora.domain.usecase.user.request.OTPRequest
import com.ixrora.domain.usecase.user.request.UpdatePhoneRequest
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.user.profile.ProfileManager
import com.ixrora.ui.user.profile.gsm.GsmUpdateFragment
import com.ixrora.ui.user.profile.menu.ProfileMenuFragment
import com.ixrora.util.CountDownTimer
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.Utility
import com.ixrora.util.navigation.Navigator
import java.util.concurrent.TimeUnit
import javax.inject.Inject

class GsmOtpPresenter @Inject constructor(
   private val navigationController: FragmentNavigationController,
   private val requestOtp: RequestOTP,
   private val updatePhone: UpdatePhone,
   private val profileManager: ProfileManager,
   private val alertDialogFactory: AlertDialogFactory,
   private val resourceRepository: ResourceRepository,
   private val navigator: Navigator
) : BaseAbstractPresenter<GsmOtpContract.View>(),
   GsmOtpContract.Presenter {

   companion object {}

   /**
    * Counts code requests for the over-request warning and is never reset while this presenter
    * lives.
    */
   private var resendCount = 0

   /**
    * Number last sent to UpdatePhone, kept so the success callback can store it in ProfileManager.
    */
   private var gsm = ""

   private lateinit var countDownTimer: CountDownTimer

   override fun resendOtp() {
      navigationController.navigateBack()
   }

   override fun requestOtp() {
      countDownTimer.timer?.cancel()
      // Counts 0, 1 and 2 pass silently, the fourth call sees 3 and shows the dialog, later calls
      // don't, and the request is sent in every case.
      if (resendCount == 3) alertDialogFactory.showOtpOverRequestDialog()
      resendCount += 1
      val requestOTPSubscriber = RequestOTPSubscriber()
      view?.let { view ->
         val phoneNumber = view.getOtpCode()
         val type = OtpType.PHONE_NUMBER_UPDATE.type
         requestOtp.execute(
            requestOTPSubscriber,
            OTPRequest(
               phoneNumber = phoneNumber,
               otpTypeEnum = type
            )
         )
      }
   }

   override fun verifyOtp(otp: String, response: OTPResponse?) {
      // The code is parsed to a number before sending, and the referenceId of the last response,
      // or an empty fallback, ties it to the issued code.
      val parsedOtp = Utility.parseIntOrZero(otp)
      view?.let { view ->
         gsm = view.getOtpCode()
         val updatePhoneSubscriber = UpdatePhoneSubscriber()
         updatePhone.execute(updatePhoneSubscriber, UpdatePhoneRequest(
            needOtp = true,
            oneTimePassword = OneTimePassword(
               code = parsedOtp,
               referenceId = Utility.orEmpty(response?.referenceId)
            ),
            mobilePhoneNumber = gsm
         ))
      }
   }

   /**
    * Only the length is checked, so any six characters pass, digits or not.
    */
   override fun isOtpValid(otp: String): Boolean = otp.isNotEmpty() && otp.length == 6

   override fun onCountdownTick(seconds: Long) {
      countDownTimer = CountDownTimer(seconds, object : CountDownTimer.CountDownListener {
         override fun onTick(progress: Int, millisUntilFinished: Long) {
            // The remaining value is converted as seconds: 125 gives 2 minutes and 125 − 120 = 5
            // seconds.
            view?.showCountdown(
               progress,
               TimeUnit.SECONDS.toMinutes(millisUntilFinished),
               millisUntilFinished - (TimeUnit.SECONDS.toMinutes(millisUntilFinished) * 60)
            )
         }

         override fun onFinish() {
            // When time runs out, the view hides the timer and shows the resend area.
            view?.clearOtpInput()
         }
      })
      countDownTimer.start()
   }

   override fun detachView() {
      countDownTimer.timer?.cancel()
      // Stops the timer and clears the RequestOTP use case before the base class detaches the
      // view.
      requestOtp.clear()
      super.detachView()
   }

   inner class RequestOTPSubscriber : ApiCallback<OTPResponse> {
      override fun onSuccess(response: OTPResponse) {
         val expireTimeInSeconds = response.expireTimeInSeconds
         // Restarts the countdown with the new expiry; requestOtp has already cancelled the old
         // timer.
         onCountdownTick(expireTimeInSeconds)
         view?.showLoading()
         // The view keeps this response so that the next verifyOtp sends its referenceId.
         view?.onOtpReceived(response)
      }

      override fun onError(exception: ApiError) {
         alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(exception), null)
      }
   }

   inner class UpdatePhoneSubscriber : ApiCallback<BaseResponse> {
      override fun onSuccess(response: BaseResponse) {
         profileManager.updatePhone(gsm)

         // The positive button goes to ProfileMenuFragment, the neutral one starts the finish
         // navigation, and dismissing returns to GsmUpdateFragment.
         alertDialogFactory.showProfileUpdateSuccessDialog(
            title = resourceRepository.getString(R.string.phone_update_dialog_succeed_text),
            positiveCallback = {
               navigationController.replaceFragment(
                  ProfileMenuFragment(),
                  true
               )
            },
            neutralCallback = {
               navigator.createFinishNavigation().start()
            },
            dismissCallback = {
               navigationController.replaceFragment(
                  GsmUpdateFragment(),
                  true
               )
            }
         )
      }

      override fun onError(exception: ApiError) {
         alertDialogFactory.showWarningDialog(resourceRepository.getErrorMessage(exception), null)
      }
   }
}
