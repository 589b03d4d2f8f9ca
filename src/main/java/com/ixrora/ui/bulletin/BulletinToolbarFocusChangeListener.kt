/*
 * Handles focus changes for several kinds of views, chosen by an action code that also decides
 * what target is cast to. The targets are a bulletin toolbar, an edit text, a username fragment,
 * an OTP field factory, an input layout, or an array of edit texts. If the target's type does not
 * match the code, the cast fails at the first focus event. The toolbar branch works with the
 * toolbar's searchHandler: search-field focus schedules delayedRunnable, and focus changes on
 * other views cancel it.
 */
package com.ixrora.ui.bulletin

import android.view.View
import android.widget.EditText
import androidx.appcompat.widget.AppCompatEditText
import com.ixrora.app.R
import com.ixrora.ui.user.profile.tribune.TribuneUsernameFragment
import com.ixrora.util.KeyboardUtil
import com.ixrora.widget.edittext.OTPEditTextFactory
import com.ixrora.widget.floatinghint.IxroraInputLayout
import com.google.android.material.internal.ViewUtils

class BulletinToolbarFocusChangeListener(
    val target: Any,
    val action: Int
) : View.OnFocusChangeListener {
    override fun onFocusChange(v: View, hasFocus: Boolean) {
        when (action) {
            0 -> {
                val toolbar = target as BulletinToolbar
                if (v.id == (toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText).id) {
                    if (hasFocus) {
                        // Gaining focus runs the toolbar's delayedRunnable after 500 ms.
                        toolbar.searchHandler.postDelayed(toolbar.delayedRunnable, 500L)
                    } else {
                        val query = (toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText?)?.text
                        // When focus is lost, the query reaches the listener only if it has
                        // non-whitespace text, so "  " is dropped.
                        if (!query.isNullOrBlank()) {
                            toolbar.toolbarActionListener?.onSearchQueryChanged((toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText?)?.text?.toString() ?: "")
                        }
                    }
                } else {
                    (toolbar.findViewById<View>(R.id.editTextSearch) as AppCompatEditText?)?.clearFocus()
                    // For any other view, the search field loses focus and any runnable still
                    // pending from an earlier focus gain is removed.
                    toolbar.searchHandler.removeCallbacks(toolbar.delayedRunnable)
                }
            }
            1 -> {
                val editText = target as AppCompatEditText
                if (hasFocus) {
                    // The keyboard is shown only when focus is gained, for the editTextSearch view
                    // found inside the target.
                    KeyboardUtil.showKeyboard(editText.findViewById<AppCompatEditText>(R.id.editTextSearch))
                }
            }
            2 -> {
                val fragment = target as TribuneUsernameFragment
                if (hasFocus) fragment.presenter.showUsernameAlert()
            }
            3 -> {
                val factory = target as OTPEditTextFactory
                if (hasFocus) {
                    // The factory stores the focused field, and the listener call below reports
                    // it.
                    factory.currentEditText = v as EditText
                    // An empty field that gains focus passes focus to an empty field on its left
                    // and returns without notifying the listener. That neighbour's own focus event
                    // repeats the check, so with boxes 2 to 4 empty, tapping box 4 moves focus
                    // back to box 2.
                    if (factory.currentEditText.text.toString() == "") {
                        val focusedEditText: EditText? = factory.currentEditText.focusSearch(View.FOCUS_LEFT) as EditText?
                        if (focusedEditText != null && focusedEditText.text.toString() == "") {
                            focusedEditText.requestFocus()
                            focusedEditText.setText("")
                            return
                        }
                    }
                }
                // On focus loss, currentEditText is still the field that last gained focus, which
                // may differ from v.
                factory.listener?.onFocusChanged(factory.currentEditText, hasFocus)
            }
            4 -> {
                val layout = target as IxroraInputLayout
                // The clear button shows only with hasClearButton, non-empty input and focus;
                // otherwise it is hidden.
                if (layout.hasClearButton && !layout.isInputEmpty()) {
                    layout.setClearButtonVisible(hasFocus)
                } else {
                    layout.setClearButtonVisible(false)
                }
                if (hasFocus) {
                    layout.hasFocus = true
                    layout.showKeyboard()
                    // Password button visibility is set only on focus gain and is left as is on
                    // loss.
                    layout.setPasswordButtonVisible(layout.hasPasswordButton)
                } else {
                    layout.hasFocus = false
                }
            }
            else -> {
                val editTexts = target as Array<out EditText>
                // The keyboard is hidden only when no field in the array reports focus at the
                // moment of the event.
                val hasFocus2 = editTexts.any { it.hasFocus() }
                if (!hasFocus2) ViewUtils.hideKeyboard(v)
            }
        }
    }
}
