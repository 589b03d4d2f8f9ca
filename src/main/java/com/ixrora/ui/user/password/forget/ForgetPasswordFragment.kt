/*
 * Runs a password-reset form in which the user enters an identity number, picks a birth date and
 * types the text from a captcha image, then passes these inputs to the presenter. Text watchers
 * call presenter.validateForm on every edit to enable or disable the reset button, and focus
 * listeners show field errors when a field loses focus. The chosen birth date is kept as a Date in
 * editTextBirthDate's tag, and the captcha hash is kept in imageViewCaptcha's tag. The request
 * builders read both tags, so a date must have been picked through onDateSelected before
 * getBirthDate runs. When the presenter calls showDialog, a dialog lets the user choose a channel,
 * and that choice goes back through presenter.onCaptchaResult.
 */
package com.ixrora.ui.user.password.forget

import android.annotation.SuppressLint
import android.graphics.BitmapFactory
import android.text.Editable
import android.util.Base64
import android.view.View

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.login.model.CancelStatusChangeRequest
import com.ixrora.domain.usecase.login.model.CaptchaResponse
import com.ixrora.domain.usecase.login.model.ForgotPassCheckRequest
import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.internal.BottomSheetDialogBuilderFactory
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.datepicker.DatePickerFragment
import com.ixrora.ui.user.password.forget.check.ForgetPasswordCheckDialogFragment
import com.ixrora.ui.user.password.model.ForgetPasswordBottom
import com.ixrora.ui.verifyPhone.PhoneVerifyDialogFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.addDays
import com.ixrora.util.extensions.addYears
import com.ixrora.util.extensions.dialPhoneNumber
import com.ixrora.util.extensions.empty
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.visibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher

import kotlinx.android.synthetic.main.fragment_password_forget.*

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

import javax.inject.Inject

/**
 * Screen for resetting a forgotten password with identity number, birth date and captcha.
 */
class ForgetPasswordFragment : BaseMvpFragment<ForgetPasswordContract.Presenter>(),
    ForgetPasswordContract.View,
    DatePickerFragment.OnDatePickerDateSelectListener {

    /**
     * Holds the channel-choice dialog built by the latest showDialog call, so its listener and
     * footerAction can dismiss it; each showDialog call replaces it.
     */
    private var checkDialogFragment: ForgetPasswordCheckDialogFragment? = null
    /**
     * Passed as lastGmsState to the phone verify dialog and reset to an empty string whenever the
     * check dialog detaches.
     */
    var currentPhone = ""
    @Inject lateinit var resourceRepository: ResourceRepository
    @Inject lateinit var bottomSheetDialogBuilderFactory: BottomSheetDialogBuilderFactory

    override fun getLayoutId() = R.layout.fragment_password_forget

    /**
     * The offsets are applied to the time this fragment object is created, not the time the picker
     * is opened, so a long-lived instance keeps the bounds it was built with.
     */
    private val birthDatePicker = DatePickerFragment().apply {
        defaultDate = addYears(Date(), -19)
        maxDate = addDays(addYears(Date(), -18), -1)
        minDate = addYears(Date(), -150)
    }

    override fun clearFields() {
        // The isAdded check keeps the same picker instance from being shown twice; the same guard
        // is used by the birth date click view.
        if (!birthDatePicker.isAdded) {
            birthDatePicker.show(childFragmentManager, DatePickerFragment.TAG)
        }
    }

    override fun setupView(rootView: View) {
        // A non-empty TCKN argument locks the identity field with that value and removes its clear
        // button; with a missing or empty argument the field gets focus for typing.
        val tckn: String? = arguments?.getString("TCKN")
        if (tckn == null || tckn.isEmpty()) {
            inputLayoutIdentity.setHasFocus(true)
        } else {
            inputLayoutIdentity.setEnable(false)
            inputLayoutIdentity.setHasClearButton(false)
            editTextIdentity.setText(arguments?.getString("TCKN"))
            inputLayoutIdentity.setHasFocus(false)
        }

        // Picks from the picker are delivered to onDateSelected only after this listener is set.
        birthDatePicker.dateSelectListener = this

        birthDateClickView.setOnClickListener {
            if (!birthDatePicker.isAdded) {
                birthDatePicker.show(childFragmentManager, DatePickerFragment.TAG)
            }
        }

        buttonResetPassword.setOnClickListener {
            presenter.onContinueClicked()
        }
        // Only the identity and birth date fields get focus listeners, and the captcha field does
        // not; the listener branches on the view id.
        editTextIdentity.onFocusChangeListener = FieldFocusListener()
        editTextBirthDate.onFocusChangeListener = FieldFocusListener()
        // Each watcher is keyed by its view's id, which FieldTextWatcher uses to choose its
        // branch.
        editTextIdentity.addTextChangedListener(FieldTextWatcher(editTextIdentity.id))
        editTextBirthDate.addTextChangedListener(FieldTextWatcher(editTextBirthDate.id))
        editTextCaptcha.addTextChangedListener(FieldTextWatcher(editTextCaptcha.id))
    }

    override fun showCaptcha(captchaResponse: CaptchaResponse) {
        // The decoded bitmap is shown, and the hash is stored in the image's tag so
        // getForgotPassCheckRequest can send it together with the typed answer.
        val decodedBytes = Base64.decode(captchaResponse.base64Captcha, Base64.DEFAULT)
        val decodedBitmap = BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
        imageViewCaptcha.setImageBitmap(decodedBitmap)
        imageViewCaptcha.tag = captchaResponse.hash
    }

    /**
     * Sends an empty hash when no captcha has been shown, because the tag is then null or empty;
     * the birth date comes from getBirthDate, which needs a picked date.
     */
    override fun getForgotPassCheckRequest(): ForgotPassCheckRequest {
        return ForgotPassCheckRequest(
            getBirthDate(),
            editTextCaptcha.text?.toString().orEmpty(),
            imageViewCaptcha?.tag?.toString()?.takeIf { it.isNotEmpty() } ?: String.empty(),
            getTckn()
        )
    }

    /**
     * Converts the Date in the tag into day, month and year strings. Calendar months start at
     * zero, so a March date gives MONTH 2 and is sent as "3". If no date has been picked, the tag
     * is not a Date and the cast fails.
     */
    override fun getBirthDate(): BirthDate {
        val calendar = Calendar.getInstance()
        calendar.time = editTextBirthDate.tag as Date

        return BirthDate(
            calendar.get(Calendar.DAY_OF_MONTH).toString(),
            (calendar.get(Calendar.MONTH) + 1).toString(),
            calendar.get(Calendar.YEAR).toString()
        )
    }

    override fun getTckn() = editTextIdentity.text?.toString().orEmpty()

    override fun getCancelStatusRequest(): CancelStatusChangeRequest {
        // Uses the same birth date and identity as the check request, with an empty string as the
        // middle argument.
        return CancelStatusChangeRequest(getBirthDate(), "", getTckn())
    }

    override fun showDialog(phoneNumber: String?, email: String, externalCustomerId: String) {
        // Only the exact strings "true" and "false" are read as booleans by toBooleanStrictOrNull;
        // any other value, such as "True" or "1", falls back to false.
        val shouldRunPhoneVerification =
            resourceRepository.getStringByKey("callcentercallme_and_switch").toBooleanStrictOrNull() ?: false

        val title = resourceRepository.getStringByKey("title_reset_password")
        val message =
            resourceRepository.getStringByKey("title_forgot_password_choose_otp_channel")
        val buttonPositiveText = resourceRepository.getStringByKey("button_send_reset_password")
        val descriptionCcMessage =
            resourceRepository.getStringByKey("description_callcentercallme_message")
        val thisHereText = getString(R.string.this_here)
        val descriptionCcMessage2 =
            resourceRepository.getStringByKey("description_callcentercallme_message_2")
        val descriptionCcWarningMessage =
            resourceRepository.getStringByKey("descripton_callcentercallme_warning_message")
        val callCenterText = getString(R.string.call_center)
        val callCenterDisplayNumber =
            resourceRepository.getStringByKey("callcentercallme_display_number")
        val descriptionCcWarningMessage2 =
            resourceRepository.getStringByKey("descripton_callcentercallme_warning_message_2")

        // In verification mode the footer reads as a prompt whose action text is the "here"
        // string. Otherwise it is a warning that names the call center and its display number in
        // brackets.
        val descriptionText =
            if (shouldRunPhoneVerification) "$descriptionCcMessage $thisHereText $descriptionCcMessage2"
            else "$descriptionCcWarningMessage $callCenterText ($callCenterDisplayNumber) $descriptionCcWarningMessage2"

        val fragmentActionText =
            if (shouldRunPhoneVerification) thisHereText
            else "$callCenterText ($callCenterDisplayNumber)"

        val footerBottom = ForgetPasswordBottom(
            descriptionText,
            fragmentActionText,
            shouldRunPhoneVerification
        )

        // In verification mode, a tap opens phone verification with externalCustomerId and then
        // dismisses the check dialog; otherwise it dials. The CallCenterCallMe click event is sent
        // in both cases.
        val footerAction: () -> Unit = {
            if (shouldRunPhoneVerification) {
                showPhoneVerifyDialog(externalCustomerId)
                checkDialogFragment?.dismiss()
            } else {
                dialCallCenter()
            }
            analyticsManager.sendEvent(AnalyticEvents.CallCenterMe.ClickCallCenterCallMe)
        }

        var footerSecondBottom: ForgetPasswordBottom? = null
        val callCenterDisplayNumber2 =
            resourceRepository.getStringByKey("callcentercallme_display_number")
        val descriptionCcMessage3 =
            resourceRepository.getStringByKey("description_callcentercallme_message_3")

        // The second footer is built only in verification mode, and it offers the call-center
        // number. footerSecondAction is assigned either way.
        if (shouldRunPhoneVerification) {
            val descriptionText2 =
                "($callCenterDisplayNumber2) $descriptionCcMessage3"
            val fragmentActionText2 = "($callCenterDisplayNumber2)"
            footerSecondBottom =
                ForgetPasswordBottom(descriptionText2, fragmentActionText2, true)
        }

        val footerSecondAction = { dialCallCenter() }

        // May be null; it is forwarded unchanged as the dialog's reference.
        val memberReference = arguments?.getString("MEMBER_REFERENCE")

        checkDialogFragment = ForgetPasswordCheckDialogFragment().apply {
            this.title = title
            this.message = message
            this.buttonPositiveText = buttonPositiveText
            this.footerBottom = footerBottom
            this.footerAction = footerAction
            this.footerSecondBottom = footerSecondBottom
            this.footerSecondAction = footerSecondAction
            this.phoneNumber = phoneNumber
            this.email = email
            this.reference = memberReference
            listener = object : ForgetPasswordCheckDialogFragment.ForgetPasswordCheckDialogListener {
                override fun onDialogAttached() {
                }

                override fun onDialogDetached() {
                    currentPhone = ""
                }

                // The dialog is dismissed before the presenter is told the choice, together with
                // the email and phone number captured by this showDialog call.
                override fun onSelectionChanged(isSelected: Boolean, isSecondary: Boolean) {
                    checkDialogFragment?.dismiss()
                    presenter.onCaptchaResult(isSelected, email, isSecondary, phoneNumber)
                }
            }
        }

        // Uses the child fragment manager, so the dialog is tied to this fragment's lifecycle.
        checkDialogFragment?.show(childFragmentManager, ForgetPasswordCheckDialogFragment.TAG)
    }

    override fun onResume() {
        super.onResume()
        // Sent on each resume, so returning from a dialog or from the dialer logs the view event
        // again.
        analyticsManager.sendEvent(AnalyticEvents.ViewForgotPass())
    }

    override fun showLoading() {
        progressView.visibleOrGone(false)
    }

    override fun hideLoading() {
        progressView.visibleOrGone(true)
    }

    /**
     * Dials the same display number that the footer texts show. In non-verification mode a footer
     * tap logs both ClickCallCenterNumber and CallCenterCallMe.
     */
    private fun dialCallCenter() {
        requireContext().dialPhoneNumber(
            resourceRepository.getStringByKey("callcentercallme_display_number")
        )
        analyticsManager.sendEvent(AnalyticEvents.CallCenterMe.ClickCallCenterNumber)
    }

    override fun onDateSelected(selectedDate: Date) {
        val date = dateFormat.format(selectedDate)
        // The tag must be set before setText, because setText triggers FieldTextWatcher, which
        // reads the tag for validateForm. Reversing the order would validate against the previous
        // date.
        editTextBirthDate.tag = selectedDate
        editTextBirthDate.setText(date)
        // Moves the cursor to the end of the formatted text.
        editTextBirthDate.setSelection(date.length)
    }

    override fun onDestroyView() {
        // Hides the keyboard while the view still exists, before the superclass tears it down.
        view?.let { KeyboardUtil.hideKeyboard(it) }
        super.onDestroyView()
    }

    /**
     * Every branch validates the whole form from all three fields. The tag is read with as?, so a
     * missing date reaches validateForm as null instead of failing a cast.
     */
    inner class FieldTextWatcher(private val viewId: Int) : SimpleTextWatcher {
        override fun afterTextChanged(editable: Editable) {
            when (viewId) {
                R.id.editTextIdentity -> {
                    // A lone leading "0" is removed, so the identity number cannot start with
                    // zero. Clearing the text runs this watcher again with an empty field before
                    // validation continues here.
                    if (editTextIdentity.text?.toString().orEmpty().length == 1 &&
                        editTextIdentity.text?.toString().orEmpty() == "0"
                    ) {
                        editTextIdentity.setText("")
                    }

                    buttonResetPassword.isEnabled = presenter.validateForm(
                        editTextIdentity.text?.toString().orEmpty(),
                        editTextBirthDate.tag as? Date,
                        editTextCaptcha.text?.toString().orEmpty()
                    )
                }

                R.id.editTextBirthDate -> {
                    buttonResetPassword.isEnabled = presenter.validateForm(
                        editTextIdentity.text?.toString().orEmpty(),
                        editTextBirthDate.tag as? Date,
                        editTextCaptcha.text?.toString().orEmpty()
                    )
                }

                R.id.editTextCaptcha -> {
                    buttonResetPassword.isEnabled = presenter.validateForm(
                        editTextIdentity.text?.toString().orEmpty(),
                        editTextBirthDate.tag as? Date,
                        editTextCaptcha.text?.toString().orEmpty()
                    )
                }

                else -> {
                }
            }
        }
    }

    inner class FieldFocusListener : View.OnFocusChangeListener {
        /**
         * Checks a field only when it loses focus. An empty field has its highlight reset instead
         * of getting an error, so errors appear only for non-empty invalid input.
         */
        override fun onFocusChange(view: View, hasFocus: Boolean) {
            if (!hasFocus) {
                view.clearFocus()

                when (view.id) {
                    R.id.editTextBirthDate -> {
                        // Validity is judged from the Date in the tag, not from the displayed
                        // text.
                        if (!editTextBirthDate.text.isNullOrEmpty() && !presenter.isValidBirthDate(
                                editTextBirthDate.tag as? Date
                            )
                        ) {
                            inputLayoutBirthDate.setErrorText(
                                resourceRepository.getString(R.string.change_birthdate_force_required_size_text),
                                false
                            )
                        } else {
                            inputLayoutBirthDate.resetHighlightState()
                        }
                    }

                    R.id.editTextIdentity -> {
                        // The identity check uses the presenter's isValidTckn on the field text.
                        if (!editTextIdentity.text.isNullOrEmpty() && !presenter.isValidTckn(
                                editTextIdentity.text?.toString().orEmpty()
                            )
                        ) {
                            inputLayoutIdentity.setErrorText(
                                resourceRepository.getString(R.string.change_tckn_force_required_size_text),
                                false
                            )
                        } else {
                            inputLayoutIdentity.resetHighlightState()
                        }
                    }
                }
            }
        }
    }

    companion object {
        /**
         * The format is fixed to Locale.US when the class is loaded. It gives a two-digit day and
         * month and a four-digit year, with spaced slashes between them.
         */
        @SuppressLint("ConstantLocale")
        private val dateFormat = SimpleDateFormat("dd / MM / yyyy", Locale.US)
    }

    /**
     * The dialog receives currentPhone as lastGmsState. The lastGsmState argument goes to the
     * listener closure instead, with null replaced by an empty string.
     */
    fun showPhoneVerifyDialog(lastGsmState: String?) {
        val dialog = PhoneVerifyDialogFragment.newInstance(
            resourceRepository.getStringByKey("title_reset_password"),
            resourceRepository.getStringByKey("description_current_phone"),
            resourceRepository.getStringByKey("button_send_reset_password"),
            resourceRepository.getStringByKey("description_number_validation_box"),
            lastGmsState = currentPhone
        )
        // The listener is attached before show, so no dialog callback can arrive without it.
        dialog.listener = ForgetPasswordFragmentShowPhoneVerifyDialogClosure(this, lastGsmState.orEmpty())
        dialog.show(childFragmentManager, PhoneVerifyDialogFragment.TAG)
    }
}
