/*
 * Handles two actions of the forgot-password form, chosen by mode. Mode 0 hides the keyboard, has
 * the presenter clear the form fields and drops focus from the birth-date field. Any other mode
 * hides the keyboard, records a forgot-password click event and starts the presenter's continue
 * flow.
 */
package com.ixrora.ui.user.password.forget

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.util.KeyboardUtil
import com.ixrora.widget.floatinghint.IxroraInputEditText

class ForgetPasswordClickListener(private val fragment: ForgetPasswordFragment, private val mode: Int) : View.OnClickListener {
    override fun onClick(button: View) {

        when (mode) {
            0 -> {
                KeyboardUtil.hideKeyboard(fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextIdentity))
                fragment.presenter.onDestroy()

                fragment.requireView().findViewById<IxroraInputEditText>(R.id.editTextBirthDate).clearFocus()
            }

            else -> {
                KeyboardUtil.hideKeyboardFromView(button)
                fragment.analyticsManager.trackEvent(AnalyticEvents.ClickForgotPass())
                fragment.presenter.onContinueClicked()
            }
        }
    }
}
