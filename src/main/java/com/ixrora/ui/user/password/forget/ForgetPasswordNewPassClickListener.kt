/*
 * Handles clicks on the new-password screen, and the action number given at construction picks the
 * behaviour. Action 0 passes the identity field to KeyboardUtil.hideKeyboard, calls the
 * presenter's onNextClicked, and then clears focus from the birth date field. Any other action
 * collects the identity, the birth date and both password fields and hands them to the presenter's
 * validatePasswordWithBirthDate. Every value is read from the fragment's view at click time, so a
 * click must only arrive while the fragment has a view, because requireView throws otherwise.
 */
package com.ixrora.ui.user.password.forget

import android.view.View
import com.ixrora.app.R
import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.util.KeyboardUtil
import com.ixrora.widget.floatinghint.IxroraInputEditText
import java.util.Calendar
import java.util.Date

internal class ForgetPasswordNewPassClickListener(private val fragment: ForgetPasswordNewPassFragment,
                                                  private val action: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        // Only 0 is matched exactly, so every other value, including negative ones, takes the
        // validation branch.
        when (action) {
            0 -> {
                KeyboardUtil.hideKeyboard(fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextIdentity))
                fragment.presenter.onNextClicked()
                fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextBirthDate).clearFocus()
            }
            else -> {
                // A value already held by the fragment wins, and the typed text is only a fallback
                // when fragment.identity is null.
                val identity = fragment.identity ?: fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextIdentity).text.toString()
                val birthDate = fragment.birthDate ?: run {
                    // The field's tag, not its text, carries the date, so this branch requires the
                    // tag to hold a Date or the cast throws.
                    val birthDate = fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextBirthDate).tag as Date
                    val calendar = Calendar.getInstance()
                    calendar.time = birthDate
                    // Calendar.MONTH counts from zero, hence the +1. For example, 5 March 1990
                    // gives MONTH 2 and yields "5", "3", "1990", with no zero padding.
                    BirthDate(calendar[Calendar.DAY_OF_MONTH].toString(), (calendar[Calendar.MONTH] + 1).toString(), calendar[Calendar.YEAR].toString())
                }
                // The argument order is birth date, identity, new password, repeated password, and
                // both passwords are passed as raw text.
                fragment.presenter.validatePasswordWithBirthDate(
                        birthDate,
                        identity,
                        fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextNewPassword).text.toString(),
                        fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextRepeatPassword).text.toString()
                )
            }
        }
    }
}
