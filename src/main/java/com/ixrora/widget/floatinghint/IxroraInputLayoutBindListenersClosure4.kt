/*
 * Text watcher that, after every edit, brings an IxroraInputLayout's decorations in line with its
 * content. These are the floating hint position, clear button visibility, password button tint,
 * and highlight or error state, handled in that order.
 */
package com.ixrora.widget.floatinghint

import android.graphics.PorterDuff
import android.text.Editable
import android.text.TextWatcher
import androidx.appcompat.widget.AppCompatImageButton
import com.ixrora.app.R

class IxroraInputLayoutBindListenersClosure4(private val inputLayout: IxroraInputLayout) : TextWatcher {
    override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {}

    override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {}

    override fun afterTextChanged(editable: Editable) {
        // The hint floats up as soon as text appears while it is down.
        if (!inputLayout.isFloatingHintShown && editable.toString().isNotEmpty()) {
            inputLayout.animateFloatingHint(true)
        }

        // Together with the next check, the hint is pushed down whenever the text is empty and the
        // layout lacks focus, whatever isFloatingHintShown says.
        if (inputLayout.isFloatingHintShown && editable.toString().isEmpty() && !inputLayout.hasFocus) {
            inputLayout.animateFloatingHintDown()
        }

        if (!inputLayout.isFloatingHintShown && editable.toString().isEmpty() && !inputLayout.hasFocus) {
            inputLayout.animateFloatingHintDown()
        }

        if (inputLayout.hasClearButton) {
            if (!inputLayout.isInputEmpty())
                inputLayout.setClearButtonVisible(true)
            else
                inputLayout.setClearButtonVisible(false)
        }

        if (inputLayout.hasPasswordButton) {
            // Inside this block isVisible is always true.
            val isVisible = inputLayout.hasPasswordButton
            inputLayout.setPasswordButtonVisible(isVisible)
            if (!inputLayout.isInputEmpty()) {
                inputLayout.findViewById<AppCompatImageButton>(R.id.passwordButton).setColorFilter(inputLayout.passwordTintColor, PorterDuff.Mode.SRC_IN)
            } else {
                inputLayout.findViewById<AppCompatImageButton>(R.id.passwordButton).clearColorFilter()
            }
        }

        // The highlight state is reset before isHighlighted is read, so the error text is cleared
        // based on the state after the reset.
        inputLayout.resetHighlightState()

        if (inputLayout.isHighlighted) {
            inputLayout.setErrorText(null, false)
        }
    }
}
