/*
 * Wraps InputMethodManager calls for the soft keyboard. hideKeyboard and showKeyboard do the work,
 * and the many other names are aliases of hideKeyboard or of setKeyboardHideListener.
 */
package com.ixrora.util

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Shows and hides the soft keyboard, and hides it when a view is touched. */
object KeyboardUtil {

    interface KeyboardHideListener {
        fun onKeyboardHidden()
    }

    @JvmStatic
    fun getInputMethodManager(context: Context): InputMethodManager =
        context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager

    @JvmStatic
    fun hideKeyboard(view: View?) {
        // A null view does nothing, so callers can pass a view that may be gone.
        view ?: return
        getInputMethodManager(view.context).hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun hideKeyboardSafe(view: View?) = hideKeyboard(view)

    fun hideSoftKeyboard(view: View?) = hideKeyboard(view)

    fun hide(view: View?) = hideKeyboard(view)

    fun closeKeyboard(view: View?) = hideKeyboard(view)

    fun hideKeyboardFromView(view: View?) = hideKeyboard(view)

    fun showKeyboard(view: View?) {
        view ?: return
        // Focus comes first because the input method shows for the focused view; SHOW_IMPLICIT
        // marks the request as not directly asked for by the user.
        view.requestFocus()
        getInputMethodManager(view.context).showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    /** Hides the keyboard and takes the focus away from the view's focused child. */
    fun clearFocus(view: View?) {
        hideKeyboard(view)
        // findFocus gives the view itself or the descendant holding focus, if any.
        view?.findFocus()?.clearFocus()
    }

    /** A touch on [view] hides the keyboard, then tells [listener]. */
    fun setKeyboardHideListener(view: View, listener: KeyboardHideListener?) =
        view.setOnTouchListener(KeyboardHideTouchListener(view, listener))

    fun addKeyboardHideListener(view: View, listener: KeyboardHideListener?) = setKeyboardHideListener(view, listener)

    fun addHideListener(view: View, listener: KeyboardHideListener?) = setKeyboardHideListener(view, listener)

    fun setupHideKeyboard(view: View, listener: KeyboardHideListener?) = setKeyboardHideListener(view, listener)

    fun hideKeyboardOnTouch(view: View, listener: KeyboardHideListener?) = setKeyboardHideListener(view, listener)

    /**
     * A view holds only one touch listener, so this replaces any set before it, and no listener is
     * told.
     */
    fun hideKeyboardOnTouchOutside(view: View) = setKeyboardHideListener(view, null)
}
