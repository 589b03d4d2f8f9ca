/*
 * A spinner that reports when its dropdown opens and closes. A click marks a pending open and
 * notifies the listener; the next time the window regains focus, the close is reported once and
 * the flag is cleared.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatSpinner

class JaldaRixSpinner @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatSpinner(context, attrs) {

    private var eventsListener: OnSpinnerEventsListener? = null

    private var clickPending = false

    override fun onWindowFocusChanged(hasFocus: Boolean) {
        if (clickPending && hasFocus) {
            clickPending = false
            eventsListener?.onDropdownClosed()
        }
    }

    override fun performClick(): Boolean {
        // This is set even when no listener is attached, so a listener attached while the dropdown
        // is open still receives the close.
        clickPending = true
        eventsListener?.onDropdownOpened()
        return super.performClick()
    }

    fun setSpinnerEventsListener(onSpinnerEventsListener: OnSpinnerEventsListener?) {
        eventsListener = onSpinnerEventsListener
    }

    interface OnSpinnerEventsListener {
        fun onDropdownClosed()

        fun onDropdownOpened()
    }
}
