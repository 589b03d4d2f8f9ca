/*
 * SwipeRefreshLayout whose pull-to-refresh can be turned off by a flag or, per touch event, by a
 * Checker.
 */
package com.ixrora.widget.masterpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class MasterSwipeRefreshLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SwipeRefreshLayout(context, attrs) {

    var pullToRefreshEnable = true

    var listener : Checker<MotionEvent>? = null

    // When the listener claims the event, refreshing is disabled and the event is consumed
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if(listener?.check(ev) == true) {
            isEnabled = false
            true
        } else {
            // Resetting on every unclaimed event means a claim disables refreshing only until the
            // next unclaimed event.
            isEnabled = pullToRefreshEnable
            try {
                super.dispatchTouchEvent(ev)
            } catch (ex: Exception) {
                // A dispatch exception is swallowed and reported as unhandled.
                false
            }
        }
    }
}
