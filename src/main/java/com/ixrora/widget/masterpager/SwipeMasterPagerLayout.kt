package com.ixrora.widget.masterpager

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout

class SwipeMasterPagerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var listener : Checker<MotionEvent>? = null

    // When the listener claims the event, the layout is disabled and the event is consumed
    override fun dispatchTouchEvent(ev: MotionEvent?): Boolean {
        return if(listener?.check(ev) == true) {
            isEnabled = false
            true
        } else {
            isEnabled = true
            try {
                super.dispatchTouchEvent(ev)
            }catch (ex: Exception) {
                false
            }
        }
    }
}
