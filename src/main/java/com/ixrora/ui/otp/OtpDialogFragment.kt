/*
 * Shows a bottom-sheet dialog where the user enters a six-digit verification code, fills that code
 * from an incoming SMS when one arrives, and reports the user's choices to a host listener. On
 * onViewReady it either starts the presenter's countdown from an existing response or asks the
 * presenter to send a code. The presenter then drives the view through updateCountdown, clearOtp,
 * hideLoading, showLoading and showError4. The timeUp flag is shared state: while it is true, the
 * confirm button is enabled whether or not the code is valid. SMS consent starts in onCreate, a
 * listener is registered in onResume and unregistered in onPause.
 */
package com.ixrora.ui.otp

import com.ixrora.util.ResourceRepository
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.EditText
import android.widget.FrameLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import com.ixrora.analytics.AnalyticsManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.smsotp.SmsOtpClient
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.DelayedClickListener
import com.ixrora.util.extensions.orDefault
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setTextColorRes
import com.ixrora.widget.edittext.OTPEditTextFactory
import ui.click.ClickDispatcher
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.android.synthetic.main.dialog_bottom_sheet_otp.*
import timber.log.Timber
import java.util.regex.Matcher
import java.util.regex.Pattern
import javax.inject.Inject

class OtpDialogFragment : BaseMvpDialogFragment<OtpDialogContract.Presenter>(), OtpDialogContract.View {
	/**
	 * Supplies the dialog's titles, messages and button labels by string key.
	 */
	@Inject
	lateinit var resourceRepository: ResourceRepository


	@Inject
	lateinit var analyticsManager: AnalyticsManager

	/**
	 * Assigned in initViews, so fillOtpFromSms, showError4 or setTimeUpState(false) called before
	 * then throw UninitializedPropertyAccessException.
	 */
	lateinit var otpEditTextFactory: OTPEditTextFactory
	/**
	 * Passed to presenter.sendOtp when onViewReady finds no otpResponse.
	 */
	@JvmField
	var otpCode: String = ""
	var phoneNumber: String? = null
	/**
	 * Read in onViewCreated and also passed to sendOtp, so set it before the view is created.
	 */
	var canceledOnTouchOutside: Boolean = false
	var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
	/**
	 * Every check that enables the confirm button ORs this flag in, so after the time runs out the
	 * button stays usable.
	 */
	var timeUp = false
	/**
	 * If set before onViewReady, the timer starts from this response's expiry and no new code is
	 * sent.
	 */
	var otpResponse: OTPResponse? = null
	var listener: BottomSheetOtpDialogListener? = null

	// Receives the result of the SMS consent screen and fills the code from the message
	val activityResultLauncher: ActivityResultLauncher<Intent>? =
		registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
			if (result.resultCode == Activity.RESULT_OK) {
				// A missing extra becomes an empty string, which matches no digits, so the boxes
				// stay unchanged.
				fillOtpFromSms(result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE).orEmpty())
			}
		}

	override fun getLayoutResId(): Int = R.layout.dialog_bottom_sheet_otp

	override fun onAttach(context: Context) {
		super.onAttach(context)
		listener?.onFragmentAttached()
	}

	override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
		val dialog = BottomSheetDialog(requireActivity(), R.style.Ixrora_BottomSheetAlertDialog)
		// Focusing the first box on show makes typing start at the first digit.
		dialog.setOnShowListener { otpChar1.requestFocus() }
		dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
		dialog.window?.attributes?.dimAmount = 0.9f
		return dialog
	}

	override fun initViews(view: View) {
		tvTitle.text = resourceRepository.getString("title_number_validation_actionsheet")
		tvMessage.text = resourceRepository.getString("description_number_validation_code_actionsheet")
		buttonNegative.text = resourceRepository.getString("button_new_number_validation_code_actionsheet")
		buttonPositive.text = resourceRepository.getString("button_confirm_validation_code_actionsheet")

		// onOtpComplete fires as boxes change and re-evaluates the confirm button, for example
		// enabling it for a valid code or, after time is up, even for an incomplete one.
		otpEditTextFactory = OTPEditTextFactory(OTPEditTextFactory.Builder(context, layoutOtpView).apply {
			textColor = ContextCompat.getColor(requireContext(), R.color.black_two)
			errorColor = ContextCompat.getColor(requireContext(), R.color.pink_red)
			listener = object : OTPEditTextFactory.OTPListener {
				override fun onOtpComplete(isComplete: Boolean) {
					buttonPositive.isEnabled = presenter.validateOtp(otpEditTextFactory.getOtp().toString()) || timeUp
				}

				override fun onFocusChanged(editText: EditText, hasFocus: Boolean) {
					KeyboardUtil.showKeyboard(editText)
				}
			}
		})
		// Tells the host the user wants a different number, then closes this dialog.
		buttonNegative.setOnClickListener(DelayedClickListener(1500L) {
			listener?.onNewNumberClicked()
			dismiss()
		})

		buttonPositive.setOnClickListener(ClickDispatcher(this, 9))
	}

	override fun onResume() {
		super.onResume()
		val activity = requireActivity()
		// Both SMS paths feed fillOtpFromSms. This registration is paired with the unregister call
		// in onPause.
		SmsOtpClient.registerSmsOtp(activity, activityResultLauncher) { otp -> fillOtpFromSms(otp.orEmpty()) }
	}

	/**
	 * Takes the first run of six digits in the text and spreads it over the six boxes. For
	 * example, "Code 482913 expires" fills 4,8,2,9,1,3. Text with fewer than six consecutive
	 * digits changes nothing. Exceptions are logged and not rethrown.
	 */
	fun fillOtpFromSms(otp: String) {
		try {
			// The empty alternative lets a match start anywhere, so "ref 1234567" yields "123456".
			val p: Pattern = Pattern.compile("(|^)\\d{6}")
			val m: Matcher = p.matcher(otp)
			if (m.find()) {
				val match = m.group(0)
				match?.toCharArray()?.let { chars ->
					otpChar1.setText(chars.getOrNull(0)?.toString() ?: "")
					otpChar2.setText(chars.getOrNull(1)?.toString() ?: "")
					otpChar3.setText(chars.getOrNull(2)?.toString() ?: "")
					otpChar4.setText(chars.getOrNull(3)?.toString() ?: "")
					otpChar5.setText(chars.getOrNull(4)?.toString() ?: "")
					otpChar6.setText(chars.getOrNull(5)?.toString() ?: "")
					// Each box holds one character, so the caret ends up after the last digit.
					otpChar6.setSelection(chars.getOrNull(5)?.toString()?.length ?: 0)
					buttonPositive.isEnabled = presenter.validateOtp(otpEditTextFactory.getOtp().toString()) || timeUp
				}
			}
		} catch (e: Exception) {
			Timber.d(e)
		}
	}

	override fun onPause() {
		super.onPause()
		val activity = requireActivity()
		// When readClient is null, nothing is unregistered.
		SmsOtpClient.readClient?.unregister(activity)
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)

		val bottomSheetDialog = dialog
		val bottomSheet = bottomSheetDialog?.findViewById<FrameLayout?>(R.id.design_bottom_sheet)
		bottomSheet?.let {
			bottomSheetBehavior = BottomSheetBehavior.from(it)
			// With a peek height of 0, the collapsed state shows nothing, so the callback below
			// treats collapsing as closing.
			bottomSheetBehavior?.peekHeight = 0
			bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
				override fun onStateChanged(bottomSheet: View, newState: Int) {
					// Hide the keyboard while dragging, close the dialog once collapsed
					when (newState) {
						BottomSheetBehavior.STATE_DRAGGING -> {
							if (KeyboardUtil.getInputMethodManager(requireContext()).isAcceptingText) {
								KeyboardUtil.hideKeyboard(view)
							}
						}
						BottomSheetBehavior.STATE_COLLAPSED -> {
							try {
								// The dismiss is posted to the view's queue 150 ms later rather
								// than run inside the callback.
								view.postDelayed({ dismiss() }, 150L)
							} catch (e: Exception) {
								Timber.e(e.message)
							}
						}
					}
				}

				override fun onSlide(bottomSheet: View, slideOffset: Float) {
				}
			})
			bottomSheetDialog?.setCanceledOnTouchOutside(canceledOnTouchOutside)
			bottomSheetDialog?.setOnDismissListener { dismiss() }
		}
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		val activity = requireActivity()
		// Consent starts at creation, before onResume registers the callback that receives the
		// code.
		SmsOtpClient.readClient?.startConsent(activity)
	}

	override fun onDestroyView() {
		super.onDestroyView()
	}

	/**
	 * No spinner is shown here. Instead the resend request goes to the host and the dialog closes.
	 */
	override fun showLoading() {
		listener?.onResend()
		dismiss()
	}

	/**
	 * Returns to the running state: black timer, confirm label, and timeUp false, which also
	 * resets the boxes.
	 */
	override fun hideLoading() {
		textViewOtpTimer.text
		setTimerColor(R.color.black)
		buttonPositive.text = resourceRepository.getString("button_confirm_validation_code_actionsheet")
		setTimeUpState(false)
	}

	/**
	 * Enters the time-up state. The red timer and the enabled button relabelled for resend replace
	 * the confirm action.
	 */
	override fun clearOtp() {
		setTimeUpState(true)
		setTimerColor(R.color.red)
		buttonPositive.isEnabled = true
		buttonPositive.text = resourceRepository.getString("button_resend_validation_code_actionsheet")
	}

	override fun showOtpResponse(otpResponse: OTPResponse) {
		this.otpResponse = otpResponse
	}

	/**
	 * Shows the error in the message line, disables confirm and marks the boxes as erroneous.
	 */
	override fun showError4(errorMessage: String) {
		tvMessage.text = errorMessage
		ivIcon.setImageResource(R.drawable.ic_general_info_red_warning)
		buttonPositive.isEnabled = false
		otpEditTextFactory.showError()
	}

	override fun updateCountdown(minute: Int, second: Long, millisInFuture: Long) {
		textViewOtpTimerFormat.text = getString(R.string.otp_remaining_time_format, second, millisInFuture)
	}

	override fun getOtpCode(): String = phoneNumber.orEmpty()

	override fun onViewReady() {
		// A response with no expiry falls back to a 120-second timer. With no response at all, a
		// code is requested instead.
		otpResponse?.let { presenter.startTimer(it.expireTimeInSeconds.orDefault(120L)) } ?: run {
			presenter.sendOtp(otpCode, canceledOnTouchOutside)
		}
	}

	/**
	 * Setting the flag to false restores the normal message and icon and clears the entered
	 * digits.
	 */
	fun setTimeUpState(timeUp: Boolean) {
		this.timeUp = timeUp
		if (timeUp) {
			tvMessage.text = resourceRepository.getString("description_time_is_up_code_actionsheet")
			ivIcon.setImageResource(R.drawable.ic_general_info_red_warning)
		} else {
			tvMessage.text = resourceRepository.getString("description_number_validation_code_actionsheet")
			ivIcon.setImageResource(R.drawable.ic_thumbs_up)
			otpEditTextFactory.reset()
		}
	}

	/**
	 * Callbacks through which the host learns what the user did in the dialog.
	 */
	interface BottomSheetOtpDialogListener {
		fun onOtpSubmitted(otpCode: String, phoneNumber: String)
		fun onNewNumberClicked()
		fun onFragmentAttached()
		fun onResend()
	}

	/**
	 * Both timer text views always share one colour.
	 */
	fun setTimerColor(@ColorRes res: Int) {
		textViewOtpTimer.setTextColorRes(res)
		textViewOtpTimerFormat.setTextColorRes(res)
	}

	companion object {

	}
}
