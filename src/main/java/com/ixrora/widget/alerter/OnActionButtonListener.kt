/*
 * AlertTribune calls this when its action text or setting button is tapped, just before it
 * dismisses.
 */
package com.ixrora.widget.alerter

internal fun interface OnActionButtonListener {
    fun onActionClick()
}
