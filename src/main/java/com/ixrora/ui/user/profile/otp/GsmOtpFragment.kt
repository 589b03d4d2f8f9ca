/*
 * Runs the screen where the user enters a six-digit one-time code to confirm a new phone number,
 * passing taps and entered digits to the presenter and showing what it sends back. setupView wires
 * the toolbar, verify button and resend area, starts the countdown and builds the six-box input
 * through OTPEditTextFactory. An SMS consent flow is started in onCreate, registered with the
 * result launcher in onCreateView and unregistered in onDestroyView. A received message lands in
 * fillOtpFromSms, which copies the first six-digit run into the boxes, while showLoading and
 * clearOtpInput swap the timer and resend areas.
 */
package com.ixrora.ui.user.profile.otp

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.StringRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.smsotp.SmsOtpClient
import com.ixrora.ui.user.profile.BaseProfileFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.widget.edittext.OTPEditTextFactory
import com.google.android.gms.auth.api.phone.SmsRetriever
import java.util.regex.Pattern
import kotlinx.android.synthetic.main.fragment_gsm_otp.*
import timber.log.Timber

class GsmOtpFragment : BaseProfileFragment<GsmOtpContract.Presenter>(), GsmOtpContract.View {

   companion object

   /**
    * Registered as a property initializer so it exists before the fragment starts, as AndroidX
    * requires of registerForActivityResult.
    */
   val activityResultLauncher: ActivityResultLauncher<Intent> =
      registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
         // The SMS consent screen hands back the received message in the result data
         if (result.resultCode == Activity.RESULT_OK) {
            fillOtpFromSms(Utility.orEmpty(result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)))
         }
      }

   /**
    * Set by the caller before setupView, which passes it to the activity title.
    */
   var titleRes: Int = 0

   @StringRes
   var lastStep: Int = 0

   /**
    * Must be assigned before setupView runs, or reading this lateinit throws; the same holds for
    * gsmNumber, which getOtpCode returns to the presenter.
    */
   lateinit var description: SpannableStringBuilder

   lateinit var otpEditTextFactory: OTPEditTextFactory

   lateinit var gsmNumber: String

   /**
    * Replaced by onOtpReceived after each resend; its referenceId goes with the code in verifyOtp,
    * and its expiry sets the first countdown.
    */
   var otpResponse: OTPResponse? = null

   override fun getLayoutId() = R.layout.fragment_gsm_otp

   override fun setupView(rootView: View) {
      activity?.let { activity ->
         activity.setTitle(titleRes)
         // The toolbar navigation button calls resendOtp, which in the presenter navigates back.
         activity.findViewById<Toolbar>(R.id.toolbar)?.setNavigationOnClickListener {
            presenter.resendOtp()
         }
      }
      textViewLastStep.setText(lastStep)
      textViewVerification.text = description
      buttonVerifyOtp.setOnClickListener {
         presenter.verifyOtp(
            otpEditTextFactory.code.toString(),
            otpResponse
         )
      }
      // Starts the countdown from the response expiry, with 120 seconds given as the fallback;
      // showLoading then shows the timer and hides the resend area.
      presenter.onCountdownTick(Utility.orDefault(otpResponse?.expireTimeInSeconds, (60 * 2).toLong()))
      showLoading()

      val otpEditTextFactoryBuilder = OTPEditTextFactory.Builder(
         context = context,
         layout = layoutOtpView
      )
      otpEditTextFactoryBuilder.textColor = ContextCompat.getColor(rootView.context, R.color.black_two)
      otpEditTextFactoryBuilder.errorColor = ContextCompat.getColor(rootView.context, R.color.pink_red)
      // The listener reads otpEditTextFactory, which is assigned only after the builder is
      // complete; this works because the callbacks fire after setupView returns.
      otpEditTextFactoryBuilder.listener = object : OTPEditTextFactory.OTPListener {
         override fun onFocusChanged(otpEditText: EditText, hasFocus: Boolean) {
            KeyboardUtil.hideKeyboard(otpEditText)
         }

         override fun onOtpComplete(valid: Boolean) {
            // An incomplete entry leaves the button as it is, and a complete one enables it only
            // when the code is exactly six characters long.
            if (!valid) return
            buttonVerifyOtp.isEnabled = presenter.isOtpValid(otpEditTextFactory.code.toString())
         }
      }
      otpEditTextFactory = OTPEditTextFactory(otpEditTextFactoryBuilder)

      layoutOtpResend.setOnClickListener {
         presenter.requestOtp()
      }
   }

   override fun onOtpReceived(otpResponse: OTPResponse) {
      this.otpResponse = otpResponse
   }

   override fun showLoading() {
      ViewUtil.setVisibleOrInvisible(layoutOtpResend, false)
      ViewUtil.setVisibleOrInvisible(layoutOtpTimer, true)
   }

   fun fillOtpFromSms(smsText: String) {
      try {
         // Takes the first six-digit code found in the message
         val p = Pattern.compile("(|^)\\d{6}")
         val m = p.matcher(smsText)
         if (m.find()) {
            val code = m.group(0)
            val characters = code?.toCharArray()
            if (characters != null) {
               // The match is always six digits, so each box gets one; getOrNull only guards the
               // index.
               otpChar1.setText(characters.getOrNull(0)?.toString() ?: "")
               otpChar2.setText(characters.getOrNull(1)?.toString() ?: "")
               otpChar3.setText(characters.getOrNull(2)?.toString() ?: "")
               otpChar4.setText(characters.getOrNull(3)?.toString() ?: "")
               otpChar5.setText(characters.getOrNull(4)?.toString() ?: "")
               otpChar6.setText(characters.getOrNull(5)?.toString() ?: "")
               // Puts the cursor after the last digit, then re-checks the joined code to set the
               // verify button.
               otpChar6.setSelection((characters.getOrNull(5)?.toString() ?: "").length)
               buttonVerifyOtp.isEnabled = presenter.isOtpValid(otpEditTextFactory.code.toString())
            }
         }
      } catch (e: Exception) {
         // Any failure while parsing or filling is logged and swallowed, so an SMS that can't be
         // applied does not crash the screen.
         Timber.d(e)
      }
   }

   override fun getOtpCode(): String = gsmNumber

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      val activity = requireActivity()
      SmsOtpClient.readClient?.startConsent(
         activity = activity
      )
   }

   override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
      SmsOtpClient.registerSmsOtp(
         requireActivity(),
         activityResultLauncher
      ) { fillOtpFromSms(Utility.orEmpty(it)) }
      return super.onCreateView(inflater, container, savedInstanceState)
   }

   override fun onDestroyView() {
      val activity = requireActivity()
      SmsOtpClient.readClient?.unregister(activity)
      super.onDestroyView()
   }

   override fun onResume() {
      super.onResume()
      // Relies on setupView having already built otpEditTextFactory.
      otpEditTextFactory.refresh()
   }

   override fun clearOtpInput() {
      ViewUtil.setVisibleOrInvisible(layoutOtpResend, true)
      ViewUtil.setVisibleOrInvisible(layoutOtpTimer, false)
   }

   override fun showCountdown(percent: Int, minutes: Long, seconds: Long) {
      textViewOtpTimerFormat.text =
         getString(R.string.otp_remaining_time_format, minutes, seconds)
      progressBarOtpTimer.progress = percent
   }

}
