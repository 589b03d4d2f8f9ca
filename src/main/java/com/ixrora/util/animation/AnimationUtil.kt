/*
 * Stateless view animation helpers: an endless blink and a relative horizontal move.
 */
package com.ixrora.util.animation

import android.view.View
import android.view.ViewPropertyAnimator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation

object AnimationUtil {

    fun startBlinkAnimation(view: View) {
        // Fades 0 to 1 over 500 ms after a 300 ms offset, then reverses endlessly until the view's
        // animation is cleared.
        val animation = AlphaAnimation(0.0f, 1.0f).apply {
            duration = 500
            startOffset = 300
            repeatMode = Animation.REVERSE
            repeatCount = Animation.INFINITE
        }
        view.startAnimation(animation)
    }

    fun translateXBy(view: View, value: Float, duration: Long): ViewPropertyAnimator =
        view.animate().translationXBy(value).setDuration(duration)
}
