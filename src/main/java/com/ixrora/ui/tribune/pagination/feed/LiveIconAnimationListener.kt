/*
 * Copies each animation frame's value into the alpha of every registered image view, so they all
 * fade in step.
 */
package com.ixrora.ui.tribune.pagination.feed

import android.animation.ValueAnimator
import androidx.appcompat.widget.AppCompatImageView

abstract class LiveIconAnimationListener : ValueAnimator.AnimatorUpdateListener {

  /**
   * Views fade only while they are in this list; the list starts empty.
   */
  val imageViews = ArrayList<AppCompatImageView>()

  override fun onAnimationUpdate(animation: ValueAnimator) {
    imageViews.forEach {
      // The cast needs a float-valued animator; any other value type throws ClassCastException.
      it.alpha = animation.animatedValue as Float
    }
  }
}
