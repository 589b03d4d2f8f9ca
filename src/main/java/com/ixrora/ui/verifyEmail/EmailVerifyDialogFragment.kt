/*
 * Shows a bottom sheet where the user enters an email address to receive an activation link.
 * initViews fills in the texts, enables the send button only while the presenter accepts the typed
 * address, and forwards clicks to sendActivationLink. onViewCreated takes the sheet's
 * BottomSheetBehavior, which the show listener expands. Collapsing the sheet, or the presenter
 * calling onDismissed, closes the dialog and notifies the listener.
 */
package com.ixrora.ui.verifyEmail

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.app.Dialog
import android.os.Bundle
import android.text.Editable
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpDialogFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import timber.log.Timber

class EmailVerifyDialogFragment : BaseMvpDialogFragment<EmailVerifyContract.Presenter>(), EmailVerifyContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    /**
     * Receives onDismissed after a close that came from either the presenter or a collapsed sheet.
     * When null, nobody is told.
     */
    var listener:EmailVerifyDialogListener? = null

    companion object {

        val TAG: String = EmailVerifyDialogFragment::class.java.simpleName
    }

    interface EmailVerifyDialogListener {

        fun onDismissed()
    }

    override fun getLayoutResId() = R.layout.dialog_bottom_sheet_email_verify

    override fun initViews(dialogView: View) {

        (findCachedView(R.id.tvTitle) as AppCompatTextView).text = resourceRepository.getString("title_email_validation_actionsheet")

        (findCachedView(R.id.tvMessage) as AppCompatTextView).text = resourceRepository.getString("description_email_validation_actionsheet")

        (findCachedView(R.id.buttonPositive) as AppCompatButton).text = resourceRepository.getString("button_validation_link_actionsheet")

        (findCachedView(R.id.inputLayoutEmail) as TextInputLayout).hint = resourceRepository.getString("description_email_validation_box")

        (findCachedView(R.id.editTextEmail) as TextInputEditText).addTextChangedListener(object : SimpleTextWatcher {

            // Each edit re-checks the button, so an empty field keeps it disabled because
            // isValidEmail returns false for empty text.
            override fun afterTextChanged(editable: Editable) {

                editable.toString().run {

                    (findCachedView(R.id.buttonPositive) as AppCompatButton).isEnabled = presenter.isValidEmail(this)
                }
            }
        })

        (findCachedView(R.id.buttonPositive) as AppCompatButton).setOnClickListener {
            (findCachedView(R.id.editTextEmail) as? TextInputEditText)
                    ?.text
                    ?.toString()
                    ?.let { presenter.sendActivationLink(it) }
        }
    }

    /**
     * Dismisses before notifying, so the listener runs after the dialog has been asked to close.
     */
    override fun onDismissed() {
        dismiss()
        listener?.onDismissed()
    }

    override fun clearCache() = viewCache.clear()

    val viewCache: MutableMap<Int, View?> = mutableMapOf()

    // Looks up a view in the fragment's root view and caches it by id.
    fun findCachedView(id: Int): View? {
        var cachedView = viewCache[id]
        if (cachedView == null) {
            // If there is no root view or no match, this returns null without caching, so a later
            // call looks again.
            cachedView = view?.findViewById(id) ?: return null
            viewCache[id] = cachedView
        }
        return cachedView
    }

    /**
     * Assigned in onViewCreated. It stays null if design_bottom_sheet is not found, and then the
     * show listener changes nothing.
     */
    var bottomSheetBehavior: BottomSheetBehavior<FrameLayout>? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {

        return BottomSheetDialog(requireActivity(), R.style.Ixrora_BottomSheetAlertDialog)
                .apply { setOnShowListener { bottomSheetBehavior?.state = BottomSheetBehavior.STATE_EXPANDED } }
                .apply {
                    window?.apply { addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND) }
                    window?.attributes?.dimAmount = 0.9f
                }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.findViewById<View>(R.id.design_bottom_sheet)?.let { dialogBottomSheet ->

            bottomSheetBehavior = BottomSheetBehavior.from(dialogBottomSheet as FrameLayout)
            // A peek height of 0 means the collapsed state shows nothing, so collapsing acts as
            // closing the sheet below.
            bottomSheetBehavior?.peekHeight = 0

            bottomSheetBehavior?.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {

                override fun onStateChanged(bottomSheet: View, newState: Int) {

                    when (newState) {

                        BottomSheetBehavior.STATE_DRAGGING -> {

                            // The keyboard is hidden as soon as dragging starts, if it is
                            // currently accepting text.
                            if (KeyboardUtil.getInputMethodManager(requireContext()).isAcceptingText) {
                                KeyboardUtil.hideKeyboard(view)
                            }
                        }
                        BottomSheetBehavior.STATE_COLLAPSED -> {

                            try {

                                // Waits 150 ms after the sheet collapses, then calls onDismissed,
                                // which closes the dialog and notifies the listener.
                                view.postDelayed({ onDismissed() }, 150)

                            } catch (e: Exception) {

                                Timber.e(e.message)

                            }
                        }
                    }
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            })

            // Taps outside do not close the dialog, which leaves dragging and the presenter as the
            // ways to close it. This is set only when the sheet container was found.
            dialog?.setCanceledOnTouchOutside(false)
        }
    }
}
