/*
 * A ScrollView that ignores all touch input: both overrides return false, so neither it nor its
 * children handle touches, and it scrolls only from code.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.ScrollView

class DisableScrollView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null
) : ScrollView(context, attributeSet, 0) {

    override fun onInterceptTouchEvent(event: MotionEvent?) = false

    override fun dispatchTouchEvent(ev: MotionEvent?) = false
}
