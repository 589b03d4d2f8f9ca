/*
 * Runs the registration form screen. It wires up the input fields, the agreement switches, a
 * birth-date picker and an occupation picker, checks each entry through the presenter, and on
 * submit hands a filled RegisterForm to the presenter. Fields are checked three ways: on each
 * keystroke through FieldTextWatcher, on focus loss through the presenter alone, and on focus gain
 * or submit through validateField. validateField walks the fields in formFields order and stops at
 * the first failure. A passing check calls updateRegisterButtonState, a failing one calls
 * showValidationError, and together they decide whether the register button is enabled.
 */
package com.ixrora.ui.register.form

import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.register.model.Occupation
import com.ixrora.domain.usecase.register.model.RegisterForm
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.datepicker.DatePickerFragment
import com.ixrora.ui.occupation.OccupationType
import com.ixrora.ui.occupation.OccupationsPickerFragment
import com.ixrora.ui.register.RegisterActivity
import com.ixrora.ui.register.validator.ValidatorException
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.dialPhoneNumber
import com.ixrora.util.extensions.orFalse
import com.ixrora.util.extensions.setGone
import com.ixrora.util.extensions.setVisible
import com.ixrora.util.extensions.setVisibleOrGone
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.widget.floatinghint.IxroraInputEditText
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.bumptech.glide.Glide
import kotlinx.android.synthetic.main.fragment_register_form.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class RegisterFormFragment : BaseMvpFragment<RegisterFormContract.Presenter>(),
    RegisterFormContract.View,
    View.OnFocusChangeListener, DatePickerFragment.OnDatePickerDateSelectListener,
    OccupationsPickerFragment.OccupationSelectionListener {

    /**
     * Supplies strings, colors, image locations and remote config by key. It is read from
     * setupView on, so it must be injected before the view is set up, or the lateinit read throws.
     */
    @Inject
    lateinit var resourceRepository: ResourceRepository

    /**
     * Copied from remote config in setupView. When false, the occupation field is hidden, skipped
     * by validation and left out of the submitted form.
     */
    private var occupationEnabled = false

    /**
     * A new array is built on each read. Its order sets which earlier fields validateField checks
     * and the step number sent to analytics on focus loss.
     */
    private val formFields: Array<IxroraInputEditText>
        get() { return arrayOf(
            editTextName,
            editTextSurname,
            editTextTckn,
            editTextOccupation,
            editTextBirthDate,
            editTextPhoneNumber,
            editTextEmail,
            editTextPassword
        )
    }

    /**
     * defaultDate is 19 years before today, and maxDate is one day before the date 18 years ago. A
     * user can only pick a birth date at least 18 years and one day in the past, and no more than
     * 100 years back.
     */
    private val datePicker = DatePickerFragment().apply {
        this.defaultDate = DateUtil.addYears(Date(), -19)
        maxDate = DateUtil.addDays(DateUtil.addYears(Date(), -18), -1)
        minDate = DateUtil.addYears(Date(), -100)
    }

    /**
     * A true argument disables every input layout and the register button. A false argument
     * enables them all again.
     */
    override fun setKvkkChecked(isLoading: Boolean) {
        inputLayoutName.setEnable(!isLoading)
        inputLayoutSurname.setEnable(!isLoading)
        inputLayoutTckn.setEnable(!isLoading)
        inputLayoutBirthDate.setEnable(!isLoading)
        inputLayoutPhoneNumber.setEnable(!isLoading)
        inputLayoutEmail.setEnable(!isLoading)
        inputLayoutPassword.setEnable(!isLoading)
        inputLayoutOccupation.setEnable(!isLoading)
        buttonRegister.isEnabled = !isLoading
    }

    override fun getLayoutId(): Int = R.layout.fragment_register_form

    /**
     * The cast throws if the host is not RegisterActivity. The listener logs a cancelled sign-up
     * and lets the presenter decide how to leave the screen.
     */
    override fun onViewReady() {
        (activity as RegisterActivity).backPressedListener = object :
            RegisterActivity.OnBackPressedListener {

            override fun onBackPressed2() {
                analyticsManager.trackEvent(AnalyticEvents.User.SignUpCanceled())
                presenter.onCancel()
            }

        }
    }

    /**
     * Clears the listener so the activity stops calling into this fragment once its views are
     * going away.
     */
    override fun onBeforeDestroyView() {
        (activity as RegisterActivity).backPressedListener = null
    }

    override fun setupView(rootView: View) {
        toolbar.setNavigationOnClickListener {
            activity?.onBackPressed()
        }

        // Falls back to false when the config or its flag is null.
        occupationEnabled =
                resourceRepository.configHolder.config?.occupationRegisterVisibility.orFalse()

        inputLayoutOccupation.setVisibleOrGone(occupationEnabled)

        toolbarTitle.text = resourceRepository.getString("title_registration_free")

        presenter.onCityChanged(arguments?.getString("MEMBER_REFERENCE"))

        // With a member reference argument, the reference is shown and the identity field is
        // disabled by default. If an identity argument also exists, it is filled in and kept
        // locked with no clear button. Otherwise the field is reopened for typing.
        if (!arguments?.getString("MEMBER_REFERENCE").isNullOrEmpty()) {
            inputLayoutReference.setText(arguments?.getString("MEMBER_REFERENCE"))
            inputLayoutReference.setVisible()
            inputLayoutTckn.setEnable(false)
            if (arguments?.getString("identity").isNullOrEmpty().not()) {
                inputLayoutTckn.setHasClearButton(false)
                inputLayoutTckn.setEnable(false)
                editTextTckn.setText(arguments?.getString("identity"))
            } else {
                inputLayoutTckn.setEnable(true)
                inputLayoutTckn.setHasClearButton(true)
            }
        } else {
            inputLayoutReference.setGone()
        }

        // Builds the dialog message from string resources, one line each, with blank lines between
        // the title and the two options.
        imageButtonInfo.setOnClickListener {
            androidx.appcompat.app.AlertDialog.Builder(requireContext()).apply {
                val sb = StringBuilder()
                sb.appendLine(getString(R.string.dialog_register_gift_dello_title))
                sb.appendLine()
                sb.appendLine(getString(R.string.dialog_register_gift_dello_option1_title))
                sb.appendLine(getString(R.string.dialog_register_gift_dello_option1_desc))
                sb.appendLine()
                sb.appendLine(getString(R.string.dialog_register_gift_dello_option2_title))
                sb.appendLine(getString(R.string.dialog_register_gift_dello_option2_desc))
                setMessage(sb)
                setNegativeButton(R.string.label_ok, null)
            }.show()
        }

        datePicker.dateSelectListener = this

        // buildClickableText receives the full text, the part to make clickable and the closure to
        // run on a click.
        textViewConfirmCampaignMessages.text =
            SpannableStringUtil.buildClickableText(
                getString(R.string.kvkk_gift_desc),
                getString(R.string.kvkk_gift_desc_clickable),
                RegisterFormFragmentGetGiftConfirmationTextClosure(this, requireContext())
            )

        // Without LinkMovementMethod, the clickable span in the text does not receive taps.
        textViewConfirmCampaignMessages.movementMethod = LinkMovementMethod.getInstance()

        // The clickable part is also the leading part of the full text, since the full text is the
        // clickable string followed by the non-clickable one.
        textViewConfirmUserAgreement.text =
            SpannableStringUtil.buildClickableText(
                resourceRepository.getString("register_user_agreement_clickable")
                    + resourceRepository.getString("register_user_agreement_not_clickable"),
                resourceRepository.getString("register_user_agreement_clickable"),
                RegisterFormFragmentGetRegistrationConfirmationTextClosure(this, textViewConfirmUserAgreement.context)
            )

        textViewConfirmUserAgreement.movementMethod = LinkMovementMethod.getInstance()

        textViewConfirmKvkkAgreement.text =
            SpannableStringUtil.buildClickableText(
                getString(R.string.register_kvkk_confirmation),
                getString(R.string.register_kvkk_confirmation_clickable),
                RegisterFormFragmentGetKvkkConfirmationTextClosure(this, textViewConfirmKvkkAgreement.context)
            )

        textViewConfirmKvkkAgreement.movementMethod = LinkMovementMethod.getInstance()

        // Turning either required agreement switch on or off recomputes whether registration may
        // be submitted.
        switchConfirmUserAgreement.setOnCheckedChangeListener { buttonView, isChecked ->
            updateRegisterButtonState(inputLayoutUserAgreement)
        }

        switchConfirmKvkkAgreement.setOnCheckedChangeListener { _, _ ->
            updateRegisterButtonState(inputLayoutUserAgreement)
        }

        // A single switch sets both the SMS and the email campaign consent to the same value.
        switchConfirmCampaignMessages.setOnCheckedChangeListener { buttonView, isChecked ->
            presenter.setCampaignMessageSmsConfirmation(isChecked)
            presenter.setCampaignMessageEmailConfirmation(isChecked)
        }

        // The field is filled only by the picker, so no keyboard is shown. The isAdded check stops
        // a second picker from opening while one is already on screen.
        editTextBirthDate.showSoftInputOnFocus = false
        editTextBirthDate.setOnClickListener {
            if (!datePicker.isAdded) {
                childFragmentManager.let {
                    datePicker.show(it, DatePickerFragment.TAG)
                }
            }
        }
        editTextOccupation.showSoftInputOnFocus = false
        editTextOccupation.setOnClickListener {
            showOccupationPicker()
        }

        // Recomputes the button state first. A foreign identity number disables the button and
        // stops. Otherwise every field is validated in order before the form is built.
        buttonRegister.setOnClickListener {
            updateRegisterButtonState(inputLayoutUserAgreement)
            if (isForeignIdentity()) {
                setRegisterButtonEnabled(false)
            } else if (validateField(null)) {
                presenter.setRegisterForm(
                    RegisterForm(
                        birthdate = editTextBirthDate.tag as? Date ?: parseBirthDate() ?: return@setOnClickListener,
                        confirmCampaignMessages = switchConfirmCampaignMessages.isChecked,
                        confirmUserAgreement = switchConfirmUserAgreement.isChecked,
                        email = editTextEmail.text.toString(),
                        name = editTextName.text.toString(),
                        password = editTextPassword.text.toString(),
                        phoneNumber = editTextPhoneNumber.getRawText(),
                        surname = editTextSurname.text.toString(),
                        tckn = editTextTckn.text.toString(),
                        occupationId = if (occupationEnabled) presenter.selectedOccupation?.id else null
                    )
                )
            }
        }

        // Every form field shares this fragment's focus handler and gets its own typing watcher,
        // keyed by view id.
        formFields.forEach {
            it.onFocusChangeListener = this
            it.addTextChangedListener(FieldTextWatcher(it.id))
        }
        inputLayoutName.requestFocus()

        analyticsManager.trackEvent(AnalyticEvents.User.SignUpStarted())

        editTextTckn.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            // A lone leading zero is cleared at once, so the identity field cannot start with 0.
            // Setting the text to empty runs the watchers again on the empty text.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (editTextTckn.text.toString().length == 1
                    && editTextTckn.text.toString() == "0"
                ) {
                    editTextTckn.setText("")
                }

                // The foreign-identity message is updated only while the user is in this field, so
                // text set from arguments does not show it.
                if (editTextTckn.hasFocus()) {
                    if (isForeignIdentity()) {
                        showForeignIdentityError()
                    } else {
                        textViewForeignIdentityError?.visibility = View.GONE
                    }
                }
            }
        })

        // The image location comes from the resource repository by key. Glide loads it into the
        // view.
        Glide.with(this).load(resourceRepository.getString("image_about_us_legal_age")).centerInside()
            .into(appCompatImageView18)

        // The legal warning description is stored as HTML and rendered here with its markup.
        appCompatTextView18Description.text = Html.fromHtml(
            resourceRepository.getString("description_about_legal_warning")
        )

        // If the presenter already holds an occupation, it is shown in black on the rebuilt view.
        val occupation = presenter.selectedOccupation
        if (occupation != null) {
            editTextOccupation.setText(occupation.occupationName)
            editTextOccupation.setTextColor(resourceRepository.getColor(R.color.black))
        }
    }

    /**
     * setBirthDate validates and shows the date. Focus then moves to the phone field with the
     * keyboard open, because the birth date field never shows one.
     */
    override fun onDateSelected(selectedDate: Date) {
        setBirthDate(selectedDate)
        editTextPhoneNumber.requestFocus()
        KeyboardUtil.showKeyboard(editTextPhoneNumber)
    }

    /**
     * Returns true when the identity text starts with any entry of the comma-separated
     * "foreign_identity_prefix" resource. Each entry is trimmed, so a value of "A, B" matches text
     * beginning with A or with B. Blank or null text gives false.
     */
    private fun isForeignIdentity(): Boolean {
        return editTextTckn?.text?.toString()?.takeIf { it.isNotBlank() }
            ?.let { s ->
                resourceRepository.getString("foreign_identity_prefix").split(",")
                    .any { s.startsWith(it.trim()) }
            } ?: false
    }

    /**
     * Checks only the fields that come before the given view, or all eight when the view is null.
     * It returns false at the first failure, whose error is already shown by then. For example,
     * focusing editTextBirthDate, at index 4, checks name, surname, identity number and
     * occupation. A view not found in formFields gives an end index of -1, so nothing is checked
     * and the result is true.
     */
    private fun validateField(view: View?): Boolean {
        val endIndex = when (view) {
            null -> formFields.size
            else -> formFields.indexOf(view)
        }

        formFields.forEachIndexed { index, ixroraInputEditText ->
            if (index >= endIndex) return@forEachIndexed
            // The birth date is checked through setBirthDate, which also writes the parsed date
            // back into the field and its tag. An unknown id counts as invalid.
            val fieldValid = when (ixroraInputEditText.id) {
                R.id.editTextName -> validateName(false)
                R.id.editTextSurname -> validateSurname(false)
                R.id.editTextTckn -> validateTckn(false)
                R.id.editTextOccupation -> if (occupationEnabled) validateOccupation(false) else true
                R.id.editTextBirthDate -> setBirthDate(parseBirthDate())
                R.id.editTextPhoneNumber -> validatePhoneNumber(false)
                R.id.editTextEmail -> validateEmail(false)
                R.id.editTextPassword -> validatePassword(false)
                else -> false
            }

            if (!fieldValid) return false
        }

        return true
    }

    /**
     * Does nothing unless the presenter has a view and the fragment is added, attached and still
     * has its view, because focus events can arrive while it is being torn down.
     */
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (presenter.isViewAttached() && !isRemoving && activity != null && !isDetached && isAdded && view != null) {
            // On focus gain, field-specific actions such as opening a picker run only when every
            // earlier field passed validateField.
            if (hasFocus) {
                if (validateField(v)) {
                    when (v.id) {
                        R.id.editTextTckn -> {
                            if (isForeignIdentity()) {
                                showForeignIdentityError()
                            } else {
                                if (textViewForeignIdentityError.visibility == View.VISIBLE) {
                                    textViewForeignIdentityError?.visibility = View.GONE
                                }
                            }
                        }
                        R.id.editTextBirthDate -> {
                            if (!datePicker.isAdded) {
                                KeyboardUtil.hideKeyboard(v)
                                childFragmentManager.let {
                                    datePicker.show(it, DatePickerFragment.TAG)
                                }
                            }
                        }
                        R.id.editTextOccupation -> {
                            if (occupationEnabled) {
                                showOccupationPicker()
                            }
                        }
                    }
                }
            } else {
                // On focus loss, the field goes to the presenter with no change to the UI. A
                // ValidatorException skips the analytics event, so a step is logged only for a
                // value that passes.
                try {
                    when (v.id) {
                        R.id.editTextName -> presenter.validateName(
                            editTextName.text.toString(),
                            false
                        )
                        R.id.editTextSurname -> presenter.validateSurname(
                            editTextSurname.text.toString(),
                            false
                        )
                        R.id.editTextTckn -> presenter.validateIdentityNumber(
                            editTextTckn.text.toString(),
                            false
                        )
                        R.id.editTextOccupation -> if (occupationEnabled) presenter.validateOccupations(
                            editTextOccupation.text.toString(),
                            false
                        )
                        R.id.editTextBirthDate -> presenter.validateBirthDate(
                            parseBirthDate()
                        )
                        R.id.editTextPhoneNumber -> presenter.validatePhone(
                            editTextPhoneNumber.getRawText(),
                            false
                        )
                        R.id.editTextEmail -> presenter.validateEmail(
                            editTextEmail.text.toString(),
                            false
                        )
                        R.id.editTextPassword -> presenter.validatePassword(
                            editTextPassword.text.toString(),
                            false
                        )
                    }

                    // The step number is the field's position plus 101. For example, leaving
                    // editTextEmail, at index 6, logs step 107.
                    val index = formFields.indexOf(v)
                    analyticsManager.trackEvent(AnalyticEvents.FormStep(index + 1 + 100))
                } catch (e: ValidatorException) {
                    // Ignored
                }
            }

            // Runs after either branch, so a foreign identity number keeps the button disabled
            // whichever field changed focus.
            if (isForeignIdentity()) {
                setRegisterButtonEnabled(false)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        analyticsManager.trackEvent(AnalyticEvents.WisOnChangeState(requireActivity()))
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        analyticsManager.trackEvent(AnalyticEvents.ViewRegister())
        analyticsManager.trackEvent(AnalyticEvents.WisPageVisit(requireActivity(), "Register"))
    }

    /**
     * Returns null for empty or malformed text instead of throwing. The text must match the "dd /
     * MM / yyyy" pattern, spaces included.
     */
    private fun parseBirthDate() =
        try {
            dateFormat.parse(editTextBirthDate.text.toString())
        } catch (e: Exception) {
            null
        }

    /**
     * Uses a safe call on the view, so nothing happens if it is absent. Otherwise the suspension
     * message is shown from its resource key.
     */
    private fun showForeignIdentityError() {
        textViewForeignIdentityError?.run {
            visibility = View.VISIBLE
            text = resourceRepository.getString("suspended_ykn_register_message")
        }
    }

    /**
     * A picker instance is built on each call, but it is shown only when occupations are enabled
     * and no picker with the same tag is already present. The presenter's saved choice is
     * preselected only when the field is empty.
     */
    private fun showOccupationPicker() {
        val occupationsPickerFragment = OccupationsPickerFragment.newInstance(OccupationType.REGISTER)
            .apply { selectionListener = this@RegisterFormFragment }
        if(occupationEnabled) {
            if (childFragmentManager.findFragmentByTag(OccupationsPickerFragment.TAG) == null) {
                KeyboardUtil.hideKeyboard(editTextOccupation)
                if (editTextOccupation.text.isNullOrEmpty()) {
                    presenter.selectedOccupation?.let {
                        occupationsPickerFragment.selectOccupation(it)
                    }
                }

                occupationsPickerFragment
                    .show(childFragmentManager, OccupationsPickerFragment.TAG)
            }
        }
    }

    /**
     * INLINE errors show the validator's message. Other display types show the layout's hint as
     * the error text. In every case the register button is disabled.
     */
    private fun showValidationError(
        clickedView: IxroraInputLayout,
        e: ValidatorException
    ) {
        when (e.displayType) {
            ValidatorException.DisplayType.INLINE -> {
                clickedView.setErrorText(e.message, requestFocus = false)
            }
            ValidatorException.DisplayType.TOAST -> {
                clickedView.setErrorText(clickedView.getHint(), requestFocus = false)
                presenter.selectCountry(e.message)
            }
            else -> {
                clickedView.setErrorText(clickedView.getHint(), requestFocus = false)
            }
        }

        setRegisterButtonEnabled(false)
        // Focus is requested in a later message on the current thread's looper, not during the
        // current event. The refocused field then goes through onFocusChange again.
        Handler().post {
            clickedView.requestFocus()
        }
    }

    /**
     * The presenter throws on an invalid date. On success the picker's default becomes the chosen
     * date, so reopening starts there, and the Date goes into the tag for submission.
     */
    private fun setBirthDate(selectedDate: Date?): Boolean {
        return try {
            presenter.validateBirthDate(selectedDate)
            datePicker.defaultDate = selectedDate!!
            editTextBirthDate.setText(dateFormat.format(selectedDate))
            editTextBirthDate.tag = selectedDate
            updateRegisterButtonState(inputLayoutBirthDate)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutBirthDate, e)
            false
        }
    }

    /**
     * Each validateX helper below works the same way. The presenter throws ValidatorException on a
     * bad value. On success the helper recomputes the button and clears that layout's highlight,
     * then returns true. On failure it shows the error and returns false. isTypingPhase is passed
     * through to the presenter as it stands.
     */
    private fun validateEmail(isTypingPhase: Boolean): Boolean {
        return try {
            presenter.validateEmail(editTextEmail.text.toString(), isTypingPhase)
            updateRegisterButtonState(inputLayoutEmail)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutEmail, e)
            false
        }
    }

    private fun validateName(isTypingPhase: Boolean): Boolean {
        return try {
            presenter.validateName(editTextName.text.toString(), isTypingPhase)
            updateRegisterButtonState(inputLayoutName)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutName, e)
            false
        }
    }

    private fun validateOccupation(isTypingPhase: Boolean): Boolean {
        return try {
            presenter.validateOccupations(editTextOccupation.text.toString(), isTypingPhase)
            updateRegisterButtonState(inputLayoutOccupation)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutOccupation, e)
            false
        }
    }

    private fun validatePassword(isTypingPhase: Boolean): Boolean {
        return try {
            presenter.validatePassword(editTextPassword.text.toString(), isTypingPhase)
            updateRegisterButtonState(inputLayoutPassword)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutPassword, e)
            false
        }
    }

    private fun validatePhoneNumber(isTypingPhase: Boolean): Boolean {
        return try {
            presenter.validatePhone(editTextPhoneNumber.getRawText(), isTypingPhase)
            updateRegisterButtonState(inputLayoutPhoneNumber)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutPhoneNumber, e)
            false
        }
    }

    private fun validateSurname(isTypingPhase: Boolean): Boolean {
        return try {
            presenter.validateSurname(editTextSurname.text.toString(), isTypingPhase)
            updateRegisterButtonState(inputLayoutSurname)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutSurname, e)
            false
        }
    }

    /**
     * Validates the identity number text. It does not check foreign prefixes, which
     * isForeignIdentity handles on its own.
     */
    private fun validateTckn(isTypingPhase: Boolean): Boolean {
        return try {
            presenter.validateIdentityNumber(editTextTckn.text.toString(), isTypingPhase)
            updateRegisterButtonState(inputLayoutTckn)
            true
        } catch (e: ValidatorException) {
            showValidationError(inputLayoutTckn, e)
            false
        }
    }

    /**
     * Only checks that the text is non-empty, not that it is valid. Occupation is not required
     * here, even when enabled.
     */
    private fun areFieldsFilled(): Boolean {
        return editTextName.text.toString().isNotEmpty()
            && editTextSurname.text.toString().isNotEmpty()
            && editTextPassword.text.toString().isNotEmpty()
            && editTextTckn.text.toString().isNotEmpty()
            && editTextEmail.text.toString().isNotEmpty()
            && editTextBirthDate.text.toString().isNotEmpty()
            && editTextPhoneNumber.text.toString().isNotEmpty()
    }

    private fun setRegisterButtonEnabled(enabled: Boolean) {
        buttonRegister.isEnabled = enabled
    }

    /**
     * Stores the choice in the presenter so submit and view rebuilds can read it, then shows its
     * name in black.
     */
    override fun onOccupationSelected(occupation: Occupation) {
        presenter.setOccupation(occupation)
        editTextOccupation.setText(occupation.occupationName)
        editTextOccupation.setTextColor(resourceRepository.getColor(R.color.black))
    }

    /**
     * Finds the input layout whose view tag equals the given tag. It returns null when no such
     * layout exists, and Unit after setting the error otherwise.
     */
    override fun showAlert(tag: String, message: String): Unit? {
        val view = rootRegisterForm.findViewWithTag<IxroraInputLayout>(tag)
        return view?.setErrorText(message, requestFocus = false)
    }

    /**
     * Hides the keyboard from whichever view has focus before finishing the activity.
     */
    override fun showRegistrationSuccess() {
        activity?.let {
            it.currentFocus?.let { currentFocus -> KeyboardUtil.hideKeyboard(currentFocus) }
            it.finish()
        }
    }

    override fun close() {
        activity?.finish()
    }

    override fun showProgress() {
        val number = getString(R.string.callcentercallme_display_number)
        requireContext().dialPhoneNumber(number)
    }

    /**
     * Enables the button only when the identity number has no foreign prefix, both required
     * agreement switches are on and all seven text fields are non-empty. It then clears the
     * highlight on the given layout.
     */
    private fun updateRegisterButtonState(clicked: IxroraInputLayout) {
        setRegisterButtonEnabled(
            !isForeignIdentity() && switchConfirmUserAgreement.isChecked
                && switchConfirmKvkkAgreement.isChecked
                && areFieldsFilled()
        )

        clicked.resetHighlightState()
    }

    /**
     * Checks the field on each keystroke with isTypingPhase set to true. Occupation and birth date
     * have no branch, since their pickers fill them.
     */
    private inner class FieldTextWatcher(private val fieldId: Int) : SimpleTextWatcher {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            when (fieldId) {
                R.id.editTextTckn -> validateTckn(true)
                R.id.editTextSurname -> validateSurname(true)
                R.id.editTextName -> validateName(true)
                R.id.editTextPhoneNumber -> validatePhoneNumber(true)
                R.id.editTextPassword -> validatePassword(true)
                R.id.editTextEmail -> validateEmail(true)
            }
        }

        override fun beforeTextChanged(beforeSequence: CharSequence?, start: Int, count: Int, after: Int) {
        }

        /**
         * Removes one leading space. The deletion fires this watcher again, so a run of leading
         * spaces is stripped one at a time until the text starts with another character or is
         * empty.
         */
        override fun afterTextChanged(editable: Editable) {
            if (editable.isNotEmpty() && editable.get(0) == ' ') {
                editable.delete(0, 1)
            }
        }
    }

    companion object {
        /**
         * Locale.US keeps the digits and pattern fixed whatever the device language. The fifth of
         * March becomes "05 / 03 / " followed by the four-digit year.
         */
        private val dateFormat = SimpleDateFormat("dd / MM / yyyy", Locale.US)
    }
}
