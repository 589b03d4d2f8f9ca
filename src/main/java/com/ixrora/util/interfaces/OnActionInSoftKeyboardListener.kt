/*
 * A callback invoked for a soft keyboard action, which returns a Boolean result.
 */
package com.ixrora.util.interfaces

interface OnActionInSoftKeyboardListener {
    fun onSoftKeyboardAction(): Boolean
}
