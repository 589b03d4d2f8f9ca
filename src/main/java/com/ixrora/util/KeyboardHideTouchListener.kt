/*
 * Hides the keyboard on every touch and then notifies the optional listener.
 */
package com.ixrora.util

import android.view.MotionEvent
import android.view.View

class KeyboardHideTouchListener(
        private val view: View,
        private val hideListener: KeyboardUtil.KeyboardHideListener?
) : View.OnTouchListener {

    override fun onTouch(v: View, event: MotionEvent): Boolean {
        KeyboardUtil.hideKeyboard(view)
        hideListener?.onKeyboardHidden()
        // False leaves the touch unconsumed.
        return false
    }
}
