/*
 * Collects a new password, its repeat, and, when not already known, an identity number and a birth
 * date, for the forgotten-password flow. Each field is checked when it loses focus, and the reset
 * button is enabled or disabled after every text change. Both of these checks rely on the
 * presenter. A birth date comes from a child date picker and is kept as a Date in the birth date
 * field's tag, which the checks read. Fields are looked up through synthetic view bindings, so the
 * listeners only work while the view exists.
 */
package com.ixrora.ui.user.password.forget

import android.text.Editable
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.annotation.IdRes
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.datepicker.DatePickerFragment
import com.ixrora.ui.user.password.PasswordActivity
import com.ixrora.util.KeyboardUtil
import com.ixrora.util.ResourceRepository
import com.ixrora.util.extensions.DateUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import com.ixrora.util.interfaces.SimpleTextWatcher
import com.ixrora.util.navigation.Navigator
import kotlinx.android.synthetic.main.fragment_forget_password_new_pass.*
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import javax.inject.Inject

class ForgetPasswordNewPassFragment : BaseMvpFragment<ForgetPasswordNewPassContract.Presenter>(),
  ForgetPasswordNewPassContract.View, DatePickerFragment.OnDatePickerDateSelectListener {

  @Inject
  lateinit var resourceRepository: ResourceRepository

  /**
   * Stays null unless assigned from outside; a null value makes setupView show the identity input.
   */
  @JvmField
  var identity: String? = null

  /**
   * Stays null unless assigned from outside; a null value makes setupView show the birth date
   * input.
   */
  @JvmField
  var birthDate: BirthDate? = null

  @JvmField
  var contact: String? = null

  // Birth dates can be picked between 150 years ago and the day before the 18th birthday.
  @JvmField
  val datePicker = DatePickerFragment().apply {
    // The bounds are computed once, when the fragment instance is built, so they are relative to
    // that moment and not to when the picker opens.
    defaultDate = DateUtil.addYears(Date(), -19)
    maxDate = DateUtil.addDays(DateUtil.addYears(Date(), -18), -1)
    minDate = DateUtil.addYears(Date(), -150)
  }

  /**
   * Returns the contact field as it stands, so it is null until contact is assigned.
   */
  override val passwordConfirmation: String?
    get() = contact

  override fun getLayoutId(): Int = R.layout.fragment_forget_password_new_pass

  /**
   * Listeners are attached here rather than in the constructor because the synthetic view
   * references only resolve once the layout is inflated.
   */
  override fun setupView(rootView: View) {
    datePicker.dateSelectListener = this
    buttonResetPassword.setOnClickListener(ForgetPasswordNewPassClickListener(this, 1))
    textViewPasswordRule.text = presenter.newPassword
    // An identity or birth date that was already supplied hides its input, so the user only fills
    // in what is missing.
    ViewUtil.setVisibleOrGone(inputLayoutIdentity, identity == null)
    ViewUtil.setVisibleOrGone(inputLayoutBirthDate, birthDate == null)
    // Tapping the overlay view over the birth date field opens the date picker instead of the
    // keyboard.
    birthDateClickView.setOnClickListener { showPasswordError() }
    editTextNewPassword.onFocusChangeListener = FieldFocusListener()
    editTextRepeatPassword.onFocusChangeListener = FieldFocusListener()
    editTextIdentity.onFocusChangeListener = FieldFocusListener()
    editTextBirthDate.onFocusChangeListener = FieldFocusListener()
    editTextNewPassword.addTextChangedListener(FieldTextWatcher(editTextNewPassword.id))
    editTextRepeatPassword.addTextChangedListener(
      FieldTextWatcher(
        editTextRepeatPassword.id
      )
    )
    editTextIdentity.addTextChangedListener(FieldTextWatcher(editTextIdentity.id))
    editTextBirthDate.addTextChangedListener(FieldTextWatcher(editTextBirthDate.id))

    // Returning false lets the system still handle the Done action after focus is cleared, and
    // clearing focus fires the repeat field's focus-loss check.
    editTextRepeatPassword.setOnEditorActionListener { _, actionId, _ ->
      if (actionId == EditorInfo.IME_ACTION_DONE) {
        editTextRepeatPassword.clearFocus()
      }
      false
    }

    // isFormValid is true only when both identity and birthDate were supplied, so "Telefon" is
    // sent in that case and "E-mail" otherwise.
    analyticsManager.sendEvent(
      AnalyticEvents.ViewRenewPass(
        if (isFormValid()) "Telefon" else "E-mail"
      )
    )
  }

  /**
   * An empty confirmation clears any error. If the presenter rejects the pair and the strings
   * differ, the mismatch text is shown; if they are equal yet still rejected, the size text is
   * shown.
   */
  fun validateRepeatPassword(password: String, passwordConfirm: String) {
    if (passwordConfirm.isNotEmpty() && !presenter.isPasswordMatching(password, passwordConfirm)) {
      if (password != passwordConfirm) {
        inputLayoutNewRepeatPassword.setErrorText(
          resourceRepository.getString(R.string.change_password_validate_error_text), false
        )
      } else {
        inputLayoutNewRepeatPassword.setErrorText(
          resourceRepository.getString(R.string.change_password_force_required_size_text), false
        )
      }
    } else {
      inputLayoutNewRepeatPassword.resetHighlightState()
    }
  }

  /**
   * Starts the login screen with the activity's reference code and tckn, clears the back stack,
   * and finishes the current screen. Nothing happens when the host is not a PasswordActivity.
   */
  override fun showLoading() {
    val activity = activity as? PasswordActivity ?: return
    val creator = activity.navigator.createLoginNavigation(
      false, activity.memberReferenceCode, activity.tckn
    )
    creator.setNoHistoryFlag()
    creator.setClearTopFlag()
    creator.setNewTaskFlags()
    creator.finishAfterStart = true
    creator.start()
  }

  override fun showPasswordError() {
    // The isAdded check keeps repeated taps from showing the picker a second time while it is
    // already on screen.
    if (!datePicker.isAdded) {
      datePicker.show(childFragmentManager, DatePickerFragment.TAG)
    }
  }

  /**
   * Empties both password fields and drops their focus; identity and birth date stay unchanged.
   */
  override fun hideLoading() {
    editTextNewPassword.text?.clear()
    editTextRepeatPassword.text?.clear()
    editTextNewPassword.clearFocus()
    editTextRepeatPassword.clearFocus()
  }

  override fun isFormValid(): Boolean {
    return identity != null && birthDate != null
  }

  inner class FieldFocusListener : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
      // Gaining focus does nothing; each field is only checked when the user leaves it.
      if (hasFocus) return
      v.clearFocus()
      when (v.id) {
        R.id.editTextRepeatPassword -> validateRepeatPassword(
          editTextNewPassword.text.toString(),
          editTextRepeatPassword.text.toString()
        )

        R.id.editTextIdentity -> {
          val identity = editTextIdentity.text
          // An empty identity is not treated as an error; it only clears the highlight.
          if (!identity.isNullOrEmpty() && !presenter.isPasswordFormatValid(editTextIdentity.text.toString())) {
            inputLayoutIdentity.setErrorText(
              resourceRepository.getString(R.string.change_tckn_force_required_size_text), false
            )
          } else {
            inputLayoutIdentity.resetHighlightState()
          }
        }
        R.id.editTextBirthDate -> {
          val birthDate = editTextBirthDate.text
          // The date is read from the tag set by onDateSelected; if the tag is not a Date, null is
          // passed to the presenter.
          if (!birthDate.isNullOrEmpty() && !presenter.isBirthDateValid(editTextBirthDate.tag as? Date)) {
            inputLayoutBirthDate.setErrorText(
              resourceRepository.getString(R.string.change_birthdate_force_required_size_text), false
            )
          } else {
            inputLayoutBirthDate.resetHighlightState()
          }
        }
        R.id.editTextNewPassword -> {
          val password = editTextNewPassword.text
          if (!password.isNullOrEmpty() && !presenter.isPasswordLengthValid(editTextNewPassword.text.toString())) {
            inputLayoutNewPassword.setErrorText(
              resourceRepository.getString(R.string.change_password_force_required_size_text), false
            )
          } else {
            inputLayoutNewPassword.resetHighlightState()
          }
        }
        else -> return
      }
    }
  }

  inner class FieldTextWatcher(@IdRes @JvmField val viewId: Int) : SimpleTextWatcher {

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
    }

    /**
     * Each watched field recomputes the button state from all four current values, so the button
     * reflects the whole form, not just the edited field.
     */
    override fun afterTextChanged(editable: Editable) {
      when (viewId) {
        R.id.editTextIdentity -> {
          // An identity number may not start with zero.
          if (editTextIdentity.text.toString().length == 1 && editTextIdentity.text.toString() == "0") {
            editTextIdentity.setText("")
          }
          // Null-safe reads with orEmpty mean a missing text counts as an empty string.
          buttonResetPassword.isEnabled = presenter.isPasswordDateValid(
            editTextBirthDate?.tag as? Date,
            Utility.orEmpty(editTextIdentity?.text?.toString()),
            Utility.orEmpty(editTextNewPassword?.text?.toString()),
            Utility.orEmpty(editTextRepeatPassword?.text?.toString())
          )
        }
        R.id.editTextBirthDate, R.id.editTextNewPassword, R.id.editTextRepeatPassword -> buttonResetPassword.isEnabled =
          presenter.isPasswordDateValid(
            editTextBirthDate?.tag as? Date,
            Utility.orEmpty(editTextIdentity?.text?.toString()),
            Utility.orEmpty(editTextNewPassword?.text?.toString()),
            Utility.orEmpty(editTextRepeatPassword?.text?.toString())
          )

        else -> return
      }
    }

    override fun beforeTextChanged(
      beforeSequence: CharSequence?,
      start: Int,
      count: Int,
      after: Int,
    ) {
    }
  }

  override fun onDestroyView() {
    // The keyboard is hidden before super so the view still exists to take the call.
    view?.let { KeyboardUtil.hideKeyboard(it) }
    super.onDestroyView()
  }

  override fun onDateSelected(selectedDate: Date) {
    val formattedDate = dateFormat.format(selectedDate)
    // The tag is set before setText because setText fires the text watcher, which reads the tag to
    // decide the button state.
    editTextBirthDate.tag = selectedDate
    editTextBirthDate.setText(formattedDate)
    // The pattern always yields 14 characters (eight digits and two " / " separators), so the
    // cursor lands after the year.
    editTextBirthDate.setSelection(formattedDate.length)
  }

  companion object {
    /**
     * This single formatter is kept in the companion object, so every instance of the fragment
     * uses it; Locale.US keeps the digits and separators the same whatever the device locale is.
     */
    @JvmField
    val dateFormat = SimpleDateFormat(
      /* pattern = */ "dd / MM / yyyy",
      /* locale = */Locale.US
    )
  }
}
