/*
 * Bottom-sheet dialog showing a title, an HTML message and two buttons, which reports the user's
 * choice to a host-supplied listener and to the presenter. newInstance stores the texts and the
 * verify type in fields, and initViews later writes those into the layout. The positive button
 * notifies the listener, then the presenter, then dismisses. The negative button, and a collapse
 * of the sheet, close the dialog. OTP results that the presenter sends to onOtpReceived go to the
 * listener before dismissal, and onStop tells the presenter which verify type was showing.
 */
package com.ixrora.ui.verifyUserInfo

import android.app.Dialog
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.ui.home.model.UserVerifyType
import com.ixrora.util.HtmlUtil
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.Utility
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import timber.log.Timber

class UserVerifyInfoDialogFragment : BaseMvpDialogFragment<UserVerifyInfoContract.Presenter>(), UserVerifyInfoContract.View {

    private var title: String? = null
    private var message: String? = null
    private var positiveButtonText: String? = null
    private var negativeButtonText: String? = null
    /**
     * The host sets this. Every call on it is null-safe, so if it is unset the notification is
     * simply skipped.
     */
    var listener: UserVerifyInfoDialogListener? = null
    /**
     * Defaults to SMS unless newInstance sets it, and is handed to the presenter in onStop.
     */
    var verifyType: UserVerifyType = UserVerifyType.SMS

    /**
     * Assigned in onViewCreated once the sheet container is found. The show listener uses it to
     * expand the sheet, so if the lookup fails it stays null and nothing expands.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    /**
     * The listener hears about the OTP before the dialog is dismissed.
     */
    override fun onOtpReceived(target: String, response: OTPResponse) {
        listener?.onOtpReceived(target, response)
        dismissDialog()
    }

    override fun getLayoutResId(): Int {
        return R.layout.dialog_verify_user_info
    }

    /**
     * Texts come from the fields newInstance set, and the message is parsed as HTML.
     */
    override fun initViews(dialogView: View) {
        requireView().findViewById<AppCompatTextView>(R.id.tvTitle).text = Utility.orEmpty(title)
        requireView().findViewById<AppCompatTextView>(R.id.tvMessage).text = HtmlUtil.fromHtml(Utility.orEmpty(message))
        requireView().findViewById<AppCompatButton>(R.id.buttonPositive).text = Utility.orEmpty(positiveButtonText)
        requireView().findViewById<AppCompatButton>(R.id.buttonNegative).text = Utility.orEmpty(negativeButtonText)

        requireView().findViewById<AppCompatButton>(R.id.buttonNegative).setOnClickListener {
            onCancelled()
        }
        // The order is listener onConfirm, then the presenter's onPositiveClick, then dismissal.
        requireView().findViewById<AppCompatButton>(R.id.buttonPositive).setOnClickListener {
            listener?.onConfirm()
            presenter?.onPositiveClick()
            dismissDialog()
        }
    }

    /**
     * Here dismissal comes first and the listener is told afterwards, the reverse of
     * onOtpReceived.
     */
    override fun onCancelled() {
        dismissDialog()
        listener?.onCancelled()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        // Each time the dialog is shown, the sheet is forced to the expanded state through
        // bottomSheetBehavior.
        val dialog = BottomSheetDialog(requireActivity(), R.style.Ixrora_BottomSheetAlertDialog)
        dialog.setOnShowListener {
            bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED
        }
        dialog.window?.apply {
            // A dim amount of 0.9 makes the content behind the sheet nearly dark.
            addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            attributes?.dimAmount = 0.9f
        }
        return dialog
    }

    override fun onStop() {
        // The presenter is told the current verify type before the base onStop runs.
        presenter.onStopped(verifyType)
        super.onStop()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // design_bottom_sheet is the FrameLayout that BottomSheetDialog wraps the content in; the
        // behavior is taken from it.
        dialog?.findViewById<FrameLayout?>(com.google.android.material.R.id.design_bottom_sheet)?.let {

            bottomSheetBehavior = BottomSheetBehavior.from(it)
            // With a peek height of 0, the collapsed state shows nothing, which is why a collapse
            // is treated below as closing.
            bottomSheetBehavior?.peekHeight = 0

            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                    when (newState) {
                        BottomSheetBehavior.STATE_DRAGGING -> {
                            // As soon as dragging starts, the keyboard is hidden if an input is
                            // currently accepting text.
                            if (KeyboardUtil.getInputMethodManager(requireContext()).isAcceptingText) {
                                KeyboardUtil.hideKeyboard(view)
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {
                            try {
                                // A collapsed sheet is dismissed 150 ms later through a post on
                                // the view, and any exception is logged with Timber.
                                view.postDelayed({ dismissDialog() }, 150)
                            } catch (e: Exception) {
                                Timber.e(e.message)
                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })
            // Touches outside do not cancel the dialog, so only the buttons, a collapse, or an OTP
            // result close it.
            dialog?.setCanceledOnTouchOutside(false)
        }
    }

    companion object {
        const val TAG = "UserVerifyInfoDialogFragment"

        /**
         * The values are set directly on the new instance's fields rather than through arguments.
         */
        fun newInstance(
            title: String,
            message: String,
            buttonPositiveText: String,
            negativeButtonText: String,
            verifyType: UserVerifyType
        ) = UserVerifyInfoDialogFragment().apply {
            this.title = title
            this.message = message
            this.positiveButtonText = buttonPositiveText
            this.negativeButtonText = negativeButtonText
            this.verifyType = verifyType
        }
    }

    interface UserVerifyInfoDialogListener {
        fun onConfirm()
        fun onOtpReceived(target: String, response: OTPResponse)
        fun onCancelled()
    }


}
