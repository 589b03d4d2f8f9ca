/*
 * Shows a bottom-sheet dialog where the user types a phone number, checks it through the presenter
 * on every edit and reports results to a PhoneVerifyDialogListener. newInstance fills the text
 * fields and mode, and initViews binds them to views found through getCachedView. onViewCreated
 * sets up the sheet so that collapsing it dismisses the dialog. One text watcher copies the raw
 * number into lastGmsState, enables the positive button only for a valid number and resets a
 * near-empty field to "(5". On detach the listener receives lastGmsState, which a caller can pass
 * back into newInstance to restore the typed number.
 */
package com.ixrora.ui.verifyPhone

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.domain.usecase.user.response.OTPResponse
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.util.HtmlUtil
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.extensions.dialPhoneNumber
import com.ixrora.util.extensions.emptyIfNull
import com.ixrora.util.extensions.intOrZero
import com.ixrora.util.extensions.isNotNullOrEmpty
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghintmaterial.IxroraMaterialMaskedEditText
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputLayout
import app.user.click.MultiActionClickListener
import timber.log.Timber

class PhoneVerifyDialogFragment : BaseMvpDialogFragment<PhoneVerifyContract.Presenter>(), PhoneVerifyContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Maps a view id to the view found for it, so repeated lookups skip findViewById; it is
     * emptied in onDestroyView so a new view hierarchy never gets views from the old one.
     */
    val viewCache = LinkedHashMap<Int, View>()

    /**
     * When null, initViews hides the icon view instead of setting an image.
     */
    @DrawableRes
    var iconResId: Int? = null
    var titleText: kotlin.String? = null
    var messageText: kotlin.String? = null
    var positiveButtonText: kotlin.String? = null
    var secondaryText: kotlin.String? = null
    /**
     * Assigned in onViewCreated only when the sheet container is found; until then the show
     * listener's safe call changes nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null
    var hintText: kotlin.String? = null
    /**
     * Chooses which phone field initViews uses and whether a tap outside the sheet cancels the
     * dialog.
     */
    var twoStepMode:Boolean = false
    var phoneEditText: IxroraMaterialMaskedEditText? = null
    var listener: PhoneVerifyDialogListener? = null
    /**
     * Raw text last seen by the watcher, or the value given to newInstance; a non-empty value is
     * put back into the field by initViews.
     */
    var lastGmsState:kotlin.String = ""


    /**
     * The dialog is dimmed to 0.9 behind the sheet and opens fully expanded rather than at a peek
     * height.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(
            requireActivity(),
            R.style.Ixrora_BottomSheetAlertDialog
        )
        dialog.setOnShowListener { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED }
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        dialog.window?.attributes?.dimAmount = 0.9f
        return dialog
    }


    override fun showCallCenterNumber() {
        requireContext().dialPhoneNumber(getString(R.string.callcentercallme_display_number))
    }

    /**
     * The number is read and passed on before dismiss, so the listener gets the text that was just
     * verified.
     */
    override fun onVerifySuccess(response: OTPResponse) {
        listener?.onPhoneVerified(getPhoneNumber(), response)
        dismiss()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutResId(): Int = R.layout.dialog_bottom_sheet_phone_verify

    /**
     * Sets the title, the message (rendered from HTML) and the button label, shows the icon only
     * when iconResId is set, then picks the phone field: in two-step mode the second masked field
     * plus a hint text, otherwise the field inside the hinted input layout.
     */
    override fun initViews(view: View) {
        (getCachedView(R.id.tvTitle) as AppCompatTextView).setText(titleText.emptyIfNull())
        (getCachedView(R.id.tvMessage) as AppCompatTextView).setText(HtmlUtil.fromHtml(messageText.emptyIfNull()))
        (getCachedView(R.id.buttonPositive) as AppCompatButton).setText(positiveButtonText.emptyIfNull())

        iconResId?.let { (getCachedView(R.id.iv_icon) as AppCompatImageView).setImageResource(it) }
        (getCachedView(R.id.iv_icon) as AppCompatImageView).setVisibleOrGone(iconResId != null)

        if (twoStepMode){
            phoneEditText = getCachedView(R.id.editTextPhoneNumberTwo) as IxroraMaterialMaskedEditText?
            (getCachedView(R.id.inputLayoutPhone) as TextInputLayout).setVisibleOrGone(false)
            (getCachedView(R.id.editTextPhoneNumberTwo) as IxroraMaterialMaskedEditText).setVisibleOrGone(true)
            (getCachedView(R.id.textViewHint) as AppCompatTextView).setVisibleOrGone(true)
            (getCachedView(R.id.textViewHint) as AppCompatTextView).text = resourceRepository.getString("description_number_validation_box")
        } else {
            phoneEditText = getCachedView(R.id.editTextPhoneNumber) as IxroraMaterialMaskedEditText?
            (getCachedView(R.id.inputLayoutPhone) as TextInputLayout).hint = hintText.emptyIfNull()
            (getCachedView(R.id.inputLayoutPhone) as TextInputLayout).setVisibleOrGone(true)
            (getCachedView(R.id.editTextPhoneNumberTwo) as IxroraMaterialMaskedEditText).setVisibleOrGone(false)
            (getCachedView(R.id.textViewHint) as AppCompatTextView).setVisibleOrGone(false)
        }

        (getCachedView(R.id.buttonPositive) as AppCompatButton).setOnClickListener(MultiActionClickListener(this, 18))

        // The watcher is not attached yet, so setText does not validate; the button state is
        // computed here from the restored text instead.
        if (lastGmsState.isNotNullOrEmpty()){
            phoneEditText?.setText(lastGmsState)
            (getCachedView(R.id.buttonPositive) as AppCompatButton).setEnabled(presenter.isValidPhone(phoneEditText?.rawText.emptyIfNull()))
        } else {
            // With no saved text the field is prefilled with "(5" while the watcher is detached,
            // so the prefill itself runs no validation.
            phoneEditText?.removeTextChangedListener(phoneTextWatcher)
            phoneEditText?.setText("(5")
            phoneEditText?.addTextChangedListener(phoneTextWatcher)
        }

        phoneEditText?.addTextChangedListener(phoneTextWatcher)
    }

    /**
     * getOrPut caches only a found view; when the fragment has no view or the id is absent, the
     * return inside the lambda leaves the whole method with null and caches nothing, so a later
     * call tries again.
     */
    fun getCachedView(id: Int): View? {
        return viewCache.getOrPut(id) {
            view?.findViewById<View>(id) ?: return null
        }
    }

    val phoneTextWatcher = object : SimpleTextWatcher {

        override fun beforeTextChanged(
            beforeSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        }

        // The raw text is stored and validated first, then the length decides the error hint. For
        // example, with 10 or more characters the error shows only if the number is invalid; with
        // 2 to 9 the hint is hidden; with 1 or fewer the field is reset.
        override fun afterTextChanged(editable: Editable) {
            lastGmsState = phoneEditText?.rawText.emptyIfNull()
            val isValid = presenter.isValidPhone(lastGmsState)
            (getCachedView(R.id.buttonPositive) as AppCompatButton).setEnabled(isValid)

            when {
                phoneEditText?.rawText?.length.intOrZero() >= 10 -> {
                    (getCachedView(R.id.textViewErrorHint) as AppCompatTextView).setVisibleOrGone(!isValid)
                    (getCachedView(R.id.textViewErrorHint) as AppCompatTextView).text = resourceRepository.getString("description_number_invalid")
                }
                // The watcher is removed around setText so the reset does not call this method
                // again; lastGmsState keeps the short value stored above.
                phoneEditText?.rawText?.length.intOrZero() <= 1 ->{
                    phoneEditText?.removeTextChangedListener(this)
                    phoneEditText?.setText("(5")
                    phoneEditText?.addTextChangedListener(this)
                }
                else -> {
                    (getCachedView(R.id.textViewErrorHint) as AppCompatTextView).setVisibleOrGone(false)
                }
            }
        }
    }

    override fun getPhoneNumber(): kotlin.String = phoneEditText?.rawText.emptyIfNull()

    /**
     * The listener is told before super.onAttach, so it must be set before the fragment is shown.
     */
    override fun onAttach(context: Context) {
        listener?.onDialogAttached()
        super.onAttach(context)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onDetach() {
        // Hands the last raw text back to the listener so it can reopen the dialog with the same
        // number.
        listener?.onDialogDismissed(lastGmsState)
        super.onDetach()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bottomSheet = dialog?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // A peek height of 0 makes the collapsed state fully hidden, and reaching that state
            // dismisses the dialog after 150 ms; dragging first hides the keyboard if one is
            // taking input.
            bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet).apply {
                peekHeight = 0
                addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
                    override fun onStateChanged(bottomSheet: View, newState: Int) {
                        when (newState) {
                            BottomSheetBehavior.STATE_DRAGGING -> {
                                if (KeyboardUtil.getInputMethodManager(requireContext()).isAcceptingText) {
                                    KeyboardUtil.hideKeyboard(view)
                                }
                            }
                            BottomSheetBehavior.STATE_COLLAPSED -> {
                                try {
                                    view.postDelayed({ dismiss() }, 150)
                                } catch (e: Exception) {
                                    Timber.e(e.message.emptyIfNull())
                                }
                            }
                            else -> {}
                        }
                    }

                    override fun onSlide(bottomSheet: View, slideOffset: Float) {}
                })
            }

            // Taps outside cancel the dialog only in two-step mode, and only when the sheet
            // container was found.
            dialog?.setCanceledOnTouchOutside(twoStepMode)
        }

    }

    interface PhoneVerifyDialogListener {
        fun onPhoneVerified(phoneNumber: String, response: OTPResponse)
        fun onDialogDismissed(state:String)
        fun onDialogAttached()
    }

    companion object {
        const val TAG: kotlin.String = "PhoneVerifyDialogFragment"

        /**
         * Defaults give no icon, no secondary text, an empty saved state and single-step mode; all
         * values are written to instance fields.
         */
        fun newInstance(
            title: String,
            message: String,
            buttonPositiveText: String,
            hintText: String,
            iconRes: Int? = null,
            secondaryMessageText: String? = null,
            lastGmsState:String = "",
            twoStepMode:Boolean = false
        ): PhoneVerifyDialogFragment {
            val fragment = PhoneVerifyDialogFragment().apply {
                this.titleText = title
                this.messageText = message
                this.positiveButtonText = buttonPositiveText
                this.hintText = hintText
                this.iconResId = iconRes
                this.secondaryText = secondaryMessageText
                this.lastGmsState = lastGmsState
                this.twoStepMode = twoStepMode
            }
            return fragment
        }
    }
}
