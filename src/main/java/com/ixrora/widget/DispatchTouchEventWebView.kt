/*
 * A WebView that stops scrolling parents from taking over its touch gestures, and turns any
 * exception during touch dispatch into an unhandled event.
 */
package com.ixrora.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

class DispatchTouchEventWebView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : WebView(context, attrs, 0) {

    override fun dispatchTouchEvent(event: MotionEvent?): Boolean {
        var returnValue = false

        try {
            when (event?.action) {
                // On down and move, ancestors are asked not to intercept, so a parent ScrollView
                // does not take over the WebView's scrolling.
                MotionEvent.ACTION_DOWN, MotionEvent.ACTION_MOVE -> {
                    requestDisallowInterceptTouchEvent(true)
                }
                else -> {
                }
            }

            returnValue = super.dispatchTouchEvent(event)
        } catch (_: Exception) {
        }

        return returnValue
    }
}
