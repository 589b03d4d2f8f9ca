/*
 * Click listener that acts on an IxroraInputLayout according to an action code fixed at
 * construction. The actions are to clear the text and refocus, to show the keyboard, or to show it
 * and force focus. Codes outside the three constants fall back to a branch chosen by the inner
 * layout's alpha.
 */
package com.ixrora.widget.floatinghint

import android.view.View
import android.widget.RelativeLayout
import com.ixrora.app.R

class InputLayoutActionListener(private val inputLayout: IxroraInputLayout, private val action: Int) : View.OnClickListener {

    companion object {
        const val SHOW_KEYBOARD = 0
        const val SHOW_KEYBOARD_NO_FOCUS = 1
        const val CLEAR_INPUT = 2
    }

    override fun onClick(view: View) {
        when (action) {

            CLEAR_INPUT -> {
                inputLayout.editText?.text?.clear()
                inputLayout.editText?.requestFocus()
            }

            SHOW_KEYBOARD_NO_FOCUS -> {
                inputLayout.showKeyboard()
            }

            SHOW_KEYBOARD -> {
                inputLayout.showKeyboard()
                // Only when the edit text is not focused yet does it mark the layout focused and
                // simulate a click.
                if (inputLayout.editText?.isFocused != true) {
                    inputLayout.hasFocus = true
                    inputLayout.performClick()
                }
            }

            else -> {
                if (inputLayout.findViewById<RelativeLayout>(R.id.inputLayout).alpha == 1.0f) {
                    inputLayout.maskedPassword = inputLayout.maskedPassword
                } else {
                    inputLayout.editText?.requestFocus()
                }
            }
        }
    }
}
