/*
 * Renders the change-password form and wires its three password fields to the presenter. setupView
 * builds the rules text and gives each field a focus listener and a FieldTextWatcher. It also
 * routes the button and the repeat field's editor action to submitPasswordChange. Typing re-checks
 * the repeated password and enables the button through isFormValid. Focus changes ask the
 * presenter to validate one field, and the presenter answers through showFieldError. The presenter
 * can also replace the rules text through showPasswordInfo.
 */
package com.ixrora.ui.user.settings.password

import android.text.Editable
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.view.View
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.ResourceRepository
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.interfaces.SimpleTextWatcher
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_change_password.*

class ChangePasswordFragment : BaseMvpFragment<ChangePasswordContract.Presenter>(),
    ChangePasswordContract.View, View.OnFocusChangeListener {

    @Inject lateinit var resourceRepository: ResourceRepository

    companion object {
        const val defaultIndex = 0
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_change_password
    }

    override fun setupView(rootView: View) {
        activity?.setTitle(R.string.settings_change_password)

        // The medium font goes into the CustomTypefaceSpan used for both rule texts; the !! throws
        // if getFont returns null.
        val popBoldTypeface = ResourcesCompat.getFont(
            textViewPasswordInfo.context, R.font.ubuntu_medium
        )!!

        val spannableStringBuilder = SpannableStringBuilder()

        val textViewMaxLength = SpannableString(
            getString(
                R.string.change_password_info_max_length_rule
            )
        )
        val maxLengthText = getString(
            R.string.change_password_max_length_rule
        )
        SpannableStringUtil.applySpans(
            textViewMaxLength, maxLengthText, CustomTypefaceSpan(
                popBoldTypeface
            )
        )
        spannableStringBuilder.append(textViewMaxLength)

        val textViewConsecutiveNumbers = SpannableString(
            getString(R.string.change_password_info_consecutive_number_rule)
        )
        val consecutiveNumberText = getString(
            R.string.change_password_consecutive_number_rule
        )
        SpannableStringUtil.applySpans(
            textViewConsecutiveNumbers, consecutiveNumberText, CustomTypefaceSpan(
                popBoldTypeface
            )
        )
        spannableStringBuilder.append(textViewConsecutiveNumbers)

        textViewPasswordInfo.text = spannableStringBuilder

        // Each watcher is keyed by its field's view id, which afterTextChanged matches against the
        // three password ids.
        val inputListeners = arrayOf(editTextOldPassword, editTextNewPassword, editTextRepeatPassword)
        for (editText in inputListeners) {
            editText.onFocusChangeListener = this
            editText.addTextChangedListener(FieldTextWatcher(editText.id))
        }

        // The watchers set the button's enabled state; the editor action below calls the same
        // submit whatever that state is.
        buttonChangePassword.setOnClickListener {
            presenter.submitPasswordChange(editTextOldPassword.text.toString(),
                editTextNewPassword.text.toString(),
                editTextRepeatPassword.text.toString()
            )
        }

        editTextRepeatPassword.setOnEditorActionListener { _, _, _ ->
            presenter.submitPasswordChange(editTextOldPassword.text.toString(),
                editTextNewPassword.text.toString(),
                editTextRepeatPassword.text.toString())
            // Returning false leaves the action unconsumed, so the platform's default handling for
            // it still runs.
            false
        }
    }

    // backToSlip here holds a view id, not the 1 to 3 index that showFieldError uses.
    inner class FieldTextWatcher(val backToSlip: Int) :
        SimpleTextWatcher {

        override fun beforeTextChanged(
            charSequence: CharSequence?,
            start: Int,
            count: Int,
            after: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {}

        override fun afterTextChanged(editable: Editable) {
            when (backToSlip) {

                R.id.editTextNewPassword, R.id.editTextOldPassword, R.id.editTextRepeatPassword -> {

                    // Only edits that leave the field longer than 8 characters, so 9 or more,
                    // re-check the repeated password; an edit that leaves 8 characters skips the
                    // check.
                    if (editable.length > 8) {
                        validateRepeatPassword(
                            editTextNewPassword.text.toString(), editTextRepeatPassword.text.toString())
                    }

                    // Runs after every edit of any of the three fields, so the button follows the
                    // current form; for example, an old password of 'abc123' with 'password1'
                    // typed twice enables it.
                    buttonChangePassword.isEnabled = presenter.isFormValid(
                        editTextOldPassword.text.toString(),
                        editTextNewPassword.text.toString(),
                        editTextRepeatPassword.text.toString()
                    )
                }
            }
        }
    }

    // Shows the mismatch text when the passwords differ. Shows the size text when they are equal
    // but shorter than 8. Clears the highlight when they match or the repeat field is empty. For
    // example, 'pass1234' against 'pass123' gives the mismatch text.
    fun validateRepeatPassword(firstPassword: String, secondPassword: String) {

        if (secondPassword.isNotEmpty() && !presenter.isPasswordMatching(firstPassword, secondPassword)) {

            if (firstPassword != secondPassword) {
                inputLayoutNewRepeatPassword.setErrorText(resourceRepository.getString(R.string.change_password_validate_error_text), false)
            }
            else
                inputLayoutNewRepeatPassword.setErrorText(resourceRepository.getString(R.string.change_password_force_required_size_text), false)
        }
        else
            inputLayoutNewRepeatPassword.resetHighlightState()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    // hasFocus is ignored, so a field is validated both when it gains and when it loses focus; 1
    // to 3 are the indexes that showFieldError maps back to the layouts.
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.editTextOldPassword -> {
                presenter.validateField(
                    1, editTextOldPassword.text.toString(), true
                )
            }
            R.id.editTextNewPassword -> {
                presenter.validateField(
                    2, editTextNewPassword.text.toString(), false
                )
            }
            R.id.editTextRepeatPassword -> {
                presenter.validateField(
                    3, editTextRepeatPassword.text.toString(), false
                )
            }
        }
    }

    // Any index outside 1 to 3 matches no branch and shows nothing.
    override fun showFieldError(backToSlip: Int, errorText: String) {
        when (backToSlip) {
            1 -> inputLayoutOldPassword.setErrorText(errorText, false)
            2 -> inputLayoutNewPassword.setErrorText(errorText, false)
            3 -> inputLayoutNewRepeatPassword.setErrorText(errorText, false)
        }
    }

    // Replaces the spannable rules text built in setupView with HTML parsed from the presenter's
    // string.
    override fun showPasswordInfo(info: String) {
        textViewPasswordInfo.text = Html.fromHtml(info)
    }
}
