/*
 * Shows a bottom sheet where the user picks SMS, email or both for receiving a password-reset
 * code. Callers fill the public fields before the dialog is shown, and initViews copies them into
 * the views, swaps "%@" in resource strings for the phone number or email, and attaches
 * ForgetPasswordCheckListener to each checkbox and MultiActionClickListener to the positive
 * button. updateButtonState keeps that button enabled only while a box is checked. The optional
 * listener hears about attach and detach, and onViewCreated ties collapsing the sheet to
 * dismissing it.
 */
package com.ixrora.ui.user.password.forget.check

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import app.user.click.MultiActionClickListener
import com.ixrora.app.R
import com.ixrora.dialogs.base.BaseDaggerDialogFragment
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.internal.BottomSheetExpandOnShowListener
import com.ixrora.ui.user.password.model.ForgetPasswordBottom
import com.ixrora.util.HtmlUtil
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.nullToEmpty
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.extensions.ViewUtil
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import javax.inject.Inject
import app.password.forget.ForgetPasswordCheckListener
import timber.log.Timber

class ForgetPasswordCheckDialogFragment : BaseDaggerDialogFragment() {

    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * title, message, buttonPositiveText and email are lateinit, so each must be set before
     * initViews runs or reading it throws UninitializedPropertyAccessException.
     */
    lateinit var title: String
    lateinit var message: String
    lateinit var buttonPositiveText: String
    /**
     * Each footer text pairs with the action run when its highlighted span is tapped, and a null
     * text hides that footer.
     */
    var footerBottom: ForgetPasswordBottom? = null
    var footerAction: (() -> Unit)? = null
    var footerSecondBottom: ForgetPasswordBottom? = null
    var footerSecondAction: (() -> Unit)? = null
    /**
     * This is only set in onViewCreated, and it stays null if the dialog has no bottom sheet
     * container.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var phoneNumber: String? = null
    lateinit var email: String
    /**
     * Only whether this is null or empty matters here, since the reference footer shows a fixed
     * resource string, not this value.
     */
    var reference: String? = null
    /**
     * It must be assigned before the fragment attaches, or the onDialogAttached call is missed.
     */
    var listener: ForgetPasswordCheckDialogListener? = null

    interface ForgetPasswordCheckDialogListener {

        fun onSelectionChanged(emailChecked: Boolean, smsChecked: Boolean)

        fun onDialogAttached()

        fun onDialogDetached()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireActivity(), R.style.BetSlipDialog)
        dialog.setOnShowListener(BottomSheetExpandOnShowListener(this, 7))
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        // With 0.9 the content behind the sheet is almost fully darkened.
        dialog.window?.attributes?.dimAmount = 0.9f
        return dialog
    }

    override fun getLayoutResId(): Int = R.layout.dialog_bottom_sheet_forget_pass_check

    override fun initViews(dialogView: View) {
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = title
        requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text = HtmlUtil.fromHtml(message)
        requireView().findViewById<AppCompatButton>(R.id.buttonPositive).text = buttonPositiveText
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms).visibility = if (phoneNumber.isNotEmpty()) View.VISIBLE else View.GONE
        // A null phone number is replaced by an empty string, so the text is built even while the
        // checkbox is hidden.
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms).text = HtmlUtil.fromHtmlWithTagHandler(resourceRepository.getString("description_forgot_password_choose_otp_sms").replace("%@", phoneNumber ?: ""), BaseDialogFragment.getBoldTagHandler(requireContext()))
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail).text = HtmlUtil.fromHtmlWithTagHandler(resourceRepository.getString("description_forgot_password_choose_otp_mail").replace("%@", email), BaseDialogFragment.getBoldTagHandler(requireContext()))
        setBottomText(footerBottom, requireView().findViewById(R.id.textViewFooterMessage), footerAction)
        setBottomText(footerSecondBottom, requireView().findViewById(R.id.textViewFooterMessageSecond), footerSecondAction)
        // The reference footer is shown for a non-empty reference and hidden otherwise, so a
        // reused view never keeps a stale state.
        if (!reference.isNullOrEmpty()) {
            ViewUtil.setVisible(requireView().findViewById(R.id.textViewFooterMessageReference))
            requireView().findViewById<AppCompatTextView>(R.id.textViewFooterMessageReference).text = HtmlUtil.fromHtml(resourceRepository.getString("reference_forgot_password"))
        } else {
            ViewUtil.setGone(requireView().findViewById(R.id.textViewFooterMessageReference))
        }
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms).setOnCheckedChangeListener(ForgetPasswordCheckListener(this, 0))
        requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail).setOnCheckedChangeListener(ForgetPasswordCheckListener(this, 1))
        requireView().findViewById<AppCompatButton>(R.id.buttonPositive).setOnClickListener(MultiActionClickListener(this, 7))
    }

    /**
     * Shows the view with a clickable span only when both bottom and view are non-null. In every
     * other case execution reaches the final call, which hides the view, and that call may receive
     * null.
     */
    fun setBottomText(bottom: ForgetPasswordBottom?, view: AppCompatTextView?, function: (() -> Unit)?) {
        var view = view
        if (bottom != null) {
            if (view != null) {
                val span: ClickableSpan = object : ClickableSpan() {

                    override fun onClick(widget: View) {
                        // Disabling the view for 1500 ms keeps rapid repeated taps from running
                        // the footer action more than once.
                        view?.isEnabled = false
                        function?.let { it() }
                        Handler(Looper.getMainLooper()).postDelayed({ view?.isEnabled = true }, 1500)
                    }

                    override fun updateDrawState(ds: TextPaint) {
                        super.updateDrawState(ds)
                        // The span is underlined only when callCenterCallMeSwitch is true, but the
                        // bold font and green colour always apply.
                        ds.isUnderlineText = bottom.callCenterCallMeSwitch
                        ds.typeface = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_bold)
                        ds.color = ContextCompat.getColor(requireContext(), R.color.jungle_green)
                    }
                }
                view.text = SpannableStringUtil.getSpannableString(bottom.fullyText, bottom.spannedText, span)
            }
            // LinkMovementMethod is what routes touches to the ClickableSpan, and without it the
            // span would never receive clicks.
            view?.movementMethod = LinkMovementMethod.getInstance()
            ViewUtil.setVisibleOrGone(view, true)
            // Returning here skips the hide call below. When the view is null, execution falls
            // through to it instead.
            if (view != null) {
                return
            }
        }
        ViewUtil.setVisibleOrGone(view, false)
    }

    fun updateButtonState() {
        // Either checkbox is enough to enable the button, and with both unchecked it is disabled.
        requireView().findViewById<AppCompatButton>(R.id.buttonPositive).isEnabled = requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxSms).isChecked || requireView().findViewById<AppCompatCheckBox>(R.id.checkBoxEmail).isChecked
    }

    override fun onAttach(context: Context) {
        // The listener is told before super.onAttach runs, so at that moment the fragment is not
        // yet fully attached.
        listener?.onDialogAttached()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDetach() {
        listener?.onDialogDetached()
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val dialog = dialog
        // This looks up the container that the Material BottomSheetDialog wraps around the
        // content, because BottomSheetBehavior needs that view rather than the layout root.
        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        bottomSheet?.let {
            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // With a peek height of 0 the collapsed state shows nothing, which is why reaching
            // STATE_COLLAPSED is treated as closing the dialog.
            bottomSheetBehavior?.peekHeight = 0
            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    if (newState == BottomSheetBehavior.STATE_COLLAPSED) {
                        try {
                            // The 150 ms delay lets the collapse settle before dismiss runs, and
                            // any exception thrown while posting is logged rather than propagated.
                            view.postDelayed({ dismiss() }, 150)
                        } catch (ex: Exception) {
                            Timber.e(ex.message.nullToEmpty())
                        }
                    } else if (newState == BottomSheetBehavior.STATE_DRAGGING) {
                        // The keyboard is closed only when the input method is accepting text, so
                        // dragging the sheet does not leave it open over the content.
                        if (KeyboardUtil.getInputMethodManager(requireContext()).isAcceptingText()) {
                            KeyboardUtil.closeKeyboard(view)
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {}
            })
            // Outside-tap cancelling is enabled only when the bottom sheet container was found.
            dialog?.setCanceledOnTouchOutside(true)
        }
    }

    companion object {

        const val TAG = "ForgetPasswordCheckDialogFragment"
    }
}
