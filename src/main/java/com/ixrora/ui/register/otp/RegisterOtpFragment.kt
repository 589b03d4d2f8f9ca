/*
 * Shows the registration OTP screen and forwards user actions to its presenter. setupView builds
 * the OTP input factory, whose completion callback validates and then submits the form, and wires
 * the cancel, verify and resend clicks. onViewReady passes the presenter the timer duration, phone
 * number and reference code from the fragment arguments. The presenter then switches between the
 * timer and resend layouts and updates the progress. onBeforeDestroyView clears the back-press
 * hook and releases the input factory before detaching the presenter.
 */
package com.ixrora.ui.register.otp

import android.content.Context
import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.register.RegisterActivity
import com.ixrora.ui.register.otp.model.OtpItem
import com.ixrora.util.HtmlUtil
import com.ixrora.util.KeyboardUtil
import com.ixrora.widget.edittext.OTPEditTextFactory
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import kotlinx.android.synthetic.main.fragment_register_otp.*

@FragmentWithArgs
class RegisterOtpFragment : BaseMvpFragment<RegisterOtpContract.Presenter>(), RegisterOtpContract.View {

    lateinit var submitButtonView: View
    lateinit var otpEditTextFactory: OTPEditTextFactory
    // Holds each control's isEnabled value as captured when setInputsEnabled(true) disables it; it
    // is read back and emptied on setInputsEnabled(false).
    private val enabledStates = HashMap<View, Boolean>()

    @Arg
    var otpItem: OtpItem? = null

    @Arg
    var phoneNumber: String? = null

    @Arg
    var referenceCode: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_register_otp
    }

    override fun setupView(rootView: View) {
        val context: Context? = context

        val builder = OTPEditTextFactory.Builder(context, layoutOtpView)
        builder.textColor = ContextCompat.getColor(rootView.context, R.color.black_two)
        builder.errorColor = ContextCompat.getColor(rootView.context, R.color.pink_red)
        builder.listener = object : OTPEditTextFactory.OTPListener {
            override fun onFocusChanged(editText: EditText, hasFocus: Boolean) {
                KeyboardUtil.hideKeyboard(editText)
            }

            // Runs validation and then submission whatever value isComplete carries.
            override fun onOtpComplete(isComplete: Boolean) {
                presenter.validateForm()
                presenter.submitForm()
            }
        }
        otpEditTextFactory = OTPEditTextFactory(builder)

        toolbarCancel.setOnClickListener {
            presenter.onCancel()
        }

        // Must be assigned here before any click, because getSubmitButton and getFormContainer
        // both read this lateinit field.
        submitButtonView = buttonVerifyOtp
        getSubmitButton().setOnClickListener {
            presenter.submitForm()
        }

        textViewResendOtp.setOnClickListener {
            presenter.onResendRequested()
        }

        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "Register"))
    }

    override fun clearOtpInput() {
        otpEditTextFactory.clear()
    }

    // Routes the activity's back press to onCancel, then feeds the presenter from the fragment
    // arguments; otpItem must be set, or the !! throws.
    override fun onViewReady() {
        (activity as RegisterActivity).backPressedListener = object : RegisterActivity.OnBackPressedListener {
            override fun onBackPressed2() {
                presenter.onCancel()
            }
        }

        presenter.setTimerDuration(otpItem!!.data.expireTimeInSeconds)
        presenter.setPhoneNumber(phoneNumber)
        presenter.setReferenceCode(referenceCode)


    }

    override fun showOtpTimer() {
        layoutOtpTimer.visibility = View.VISIBLE
        layoutOtpResend.visibility = View.GONE
    }

    override fun getSubmitButton(): View {
        return submitButtonView
    }

    // Clears the back-press hook so the activity stops calling into this presenter, then releases
    // the OTP factory before detaching the presenter.
    override fun onBeforeDestroyView() {
        (activity as RegisterActivity).backPressedListener = null
        otpEditTextFactory.release()
        presenter.onViewDetached()
    }

    override fun showVerificationMessage(phoneNumber: String) {
        textViewVerification.text = HtmlUtil.fromHtml(getString(R.string.otp_verification_message, phoneNumber))
    }

    override fun getOtpText(): String {
        return otpEditTextFactory.text
    }

    override fun getFormContainer(): View {
        return getSubmitButton()
    }

    // true disables the inputs and remembers their previous states, false restores them
    override fun setInputsEnabled(enabled: Boolean) {
        // States are recorded before disabling, so the later restore returns each control to its
        // earlier value rather than simply enabling it.
        if (enabled) {
            buttonVerifyOtp.also {
                enabledStates[it] = it.isEnabled
            }
            textViewResendOtp.also {
                enabledStates[it] = it.isEnabled
            }

            otpEditTextFactory.setEnabled(!enabled)
            buttonVerifyOtp.isEnabled = !enabled
            textViewResendOtp.isEnabled = !enabled
        } else {
            otpEditTextFactory.setEnabled(!enabled)
            // Requires an earlier setInputsEnabled(true); otherwise the map has no entry and the
            // !! throws.
            buttonVerifyOtp.isEnabled = enabledStates[buttonVerifyOtp]!!
            textViewResendOtp.isEnabled = enabledStates[textViewResendOtp]!!

            // Emptied so the next disable records fresh states.
            enabledStates.clear()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        analyticsManager.trackEvent(AnalyticEvents.WisOnChangeState(requireActivity()))
    }

    override fun onResume() {
        super.onResume()
        otpEditTextFactory.resume()
    }

    override fun getScreenName(): String {
        return "Üyo Ol SMS"
    }

    override fun showResendOtp() {
        layoutOtpTimer.visibility = View.GONE
        layoutOtpResend.visibility = View.VISIBLE
        // Each switch to the resend layout also logs a click analytics event.
        analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.OTP, "Tekrar Gönder"))
    }

    override fun updateTimer(progress: Int, timeInSecond: Long, timeInMinute: Long) {
        // Seconds are passed first and minutes second; the string resource sets their order on
        // screen.
        textViewOtpTimerFormat.text = getString(R.string.otp_remaining_time_format, timeInSecond, timeInMinute)
        progressBarOtpTimer.progress = progress
    }

    override fun setTaggedText(tag: String, text: String): Unit? {
        // Returns null when no AppCompatTextView carries the tag; otherwise it sets the text and
        // returns Unit.
        return rootRegisterOtp.findViewWithTag<AppCompatTextView>(tag)?.let { it.text = text }
    }

    companion object {

        const val defaultValue = 0
    }
}
