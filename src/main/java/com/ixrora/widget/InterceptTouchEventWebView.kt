/*
 * WebView that never claims touch input, so taps and drags do not act on the loaded page.
 */
package com.ixrora.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.webkit.WebView

/**
 * Disables touch event.
 */
class InterceptTouchEventWebView @JvmOverloads internal constructor(
  context: Context,
  attrs: AttributeSet? = null
) : WebView(context, attrs, 0) {

  override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
    return false
  }

  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(event: MotionEvent): Boolean {
    // Returning false leaves the gesture unhandled, so its later events go to the parent instead.
    return false
  }

}
