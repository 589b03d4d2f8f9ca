/*
 * Screen for entering the one-time code during password recovery. SMS consent starts in onCreate,
 * a code is requested once the activity is created, and an SMS listener is registered for as long
 * as the screen is resumed. Codes arriving from that listener or from the consent activity result
 * both go through fillOtpFields, which spreads six digits across the boxes and rechecks validity.
 * The presenter drives the countdown, resend link and progress through the View methods.
 */
package com.ixrora.ui.user.password.forget

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.view.View
import android.widget.EditText
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.smsotp.SmsOtpClient
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.user.password.model.ForgetPasswordParam
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.orEmptyString
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrInvisible
import com.ixrora.widget.edittext.OTPEditTextFactory
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import java.util.regex.Pattern
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_forget_otp.*
import timber.log.Timber

@FragmentWithArgs
class ForgetOtpFragment : BaseMvpFragment<ForgetOtpContract.Presenter>(), ForgetOtpContract.View {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    lateinit var otpEditTextFactory: OTPEditTextFactory

    @Arg(required = true)
    lateinit var forgetPassword: ForgetPasswordParam

    /**
     * Registered in a property initializer because AndroidX requires registration before the
     * fragment is created. Only a RESULT_OK return is handled; the SMS text is read from the
     * SmsRetriever extra, and a missing extra becomes an empty string.
     */
    val activityResultLauncher: ActivityResultLauncher<Intent>? =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult? ->
            if (result?.resultCode == Activity.RESULT_OK) {
                // Runs on the UI thread because the handler writes to views. If the fragment has
                // no activity, the result is dropped.
                activity?.runOnUiThread {
                    val otpMessage = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE)
                    fillOtpFields(otpMessage.orEmpty())
                }
            }
        }

    override fun getLayoutId() = R.layout.fragment_forget_otp

    override fun setupView(rootView: View) {

        buttonVerifyOtp.setOnClickListener(
            ForgetOtpClickListener(
                this,
                0
            )
        )

        textViewOtpExplain.text =
            Html.fromHtml(getString(R.string.forget_password_otp_explain, forgetPassword.maskedPhoneNumber))

        textViewLastStep.text = resourceRepository.getStringByKey("title_one_last_step_left")

        val builder = OTPEditTextFactory.Builder(context, layoutOtpView).apply {
            textColor = ContextCompat.getColor(rootView.context, R.color.black_two)
            errorColor = ContextCompat.getColor(rootView.context, R.color.pink_red)
            listener = object : OTPEditTextFactory.OTPListener {
                override fun onFocusChanged(e: EditText, isCompleted: Boolean) {
                    KeyboardUtil.hideKeyboard(e)
                }

                // Validity is only rechecked when the boxes report complete, so an incomplete
                // state leaves the button as it was.
                override fun onOtpComplete(isCompleted: Boolean) {
                    if (isCompleted) {
                        buttonVerifyOtp.isEnabled =
                            presenter.isOtpValid(otpEditTextFactory.getOtp().toString())
                    }
                }
            }
        }
        // Must be assigned before any listener or fillOtpFields call reads this lateinit field.
        otpEditTextFactory = OTPEditTextFactory(builder)
        otpEditTextFactory.setup()

        appCompatTextViewResend.text = resourceRepository.getStringByKey(
            key = "description_forgot_password_resend_otp_sms"
        )

        layoutOtpResend.setOnClickListener(
            ForgetOtpClickListener(
                this,
                1
            )
        )
    }

    fun fillOtpFields(otpMessage: String) {
        try {
            // The empty alternative always matches, so this finds the first six consecutive digits
            // anywhere in the text. For example, "Code 482913 expires" yields "482913", while a
            // message without six digits in a row leaves the boxes untouched.
            val pattern = Pattern.compile("(|^)\\d{6}")
            val matcher = pattern.matcher(otpMessage)
            if (matcher.find()) {
                val group0 = matcher.group(0)
                val digits = group0?.toCharArray()
                digits?.let {
                    otpChar1.setText((it.getOrNull(0)?.toString().orEmpty()))
                    otpChar2.setText((it.getOrNull(1)?.toString().orEmpty()))
                    otpChar3.setText((it.getOrNull(2)?.toString().orEmpty()))
                    otpChar4.setText(it.getOrNull(3)?.toString().orEmpty())
                    otpChar5.setText((it.getOrNull(4)?.toString()).orEmpty())
                    otpChar6.setText((it.getOrNull(5)?.toString() ?: "").orEmpty())
                    // Places the cursor after the digit in the last box.
                    otpChar6.setSelection((it.getOrNull(5)?.toString() ?: "").length)
                    // Re-validates the assembled code so the button reflects the filled digits.
                    buttonVerifyOtp.isEnabled =
                        presenter.isOtpValid(otpEditTextFactory.getOtp().toString())
                }
            }
        } catch (e: Exception) {
            Timber.d(e)
        }
    }

    override fun showProgress(show: Boolean) {
        progressView.setVisible(show)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Runs on every onActivityCreated, so a recreated fragment requests a new code. Replies
        // then arrive through showProgress, updateTimer and showResendButton.
        presenter.requestOtp(forgetPassword)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val activity = requireActivity()
        // Starts consent before the listener is registered in onResume.
        SmsOtpClient.readClient?.startConsent(activity)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        val activity = requireActivity()
        // Pairs with the registration in onResume, so the SMS listener is active only while the
        // screen is resumed.
        SmsOtpClient.readClient?.unregister(activity)
    }

    override fun onResume() {
        super.onResume()

        analyticsManager.logEvent(AnalyticEvents.ViewForgotOtp())

        // Both this callback and activityResultLauncher end in fillOtpFields; a null code becomes
        // an empty string and matches nothing.
        SmsOtpClient.registerSmsOtp(requireActivity(), activityResultLauncher) { otp ->
            fillOtpFields(otp.orEmptyString())
        }
    }

    /**
     * Swaps the countdown for the resend link.
     */
    override fun showResendButton() {
        layoutOtpResend.setVisibleOrInvisible(true)
        layoutOtpTimer.setVisibleOrInvisible(false)
    }

    override fun updateTimer(progress: Int, min: Long, sec: Long) {
        // min and sec fill the otp_remaining_time_format placeholders; progress goes to the bar
        // unchanged, so its range must fit the bar.
        textViewOtpTimerFormat.text = getString(R.string.otp_remaining_time_format, min, sec)
        progressBarOtpTimer.setProgress(progress)
    }

    companion object {

        const val defaultValue = 0
    }
}
