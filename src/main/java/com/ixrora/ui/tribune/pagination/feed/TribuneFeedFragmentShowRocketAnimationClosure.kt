/*
 * Hides the fragment's animation view once the rocket animation ends or is cancelled; start and
 * repeat do nothing.
 */
package com.ixrora.ui.tribune.pagination.feed

import android.animation.Animator
import com.ixrora.app.R
import com.ixrora.util.extensions.ViewUtil

class TribuneFeedFragmentShowRocketAnimationClosure(
  val fragment: TribuneFeedFragment
) : Animator.AnimatorListener {

  /**
   * Android calls onAnimationEnd after onAnimationCancel, so the view is hidden twice; the second
   * call changes nothing.
   */
  override fun onAnimationCancel(animation: Animator) {
    ViewUtil.setVisibleOrGone(view = fragment.findCachedViewById(R.id.animationView), visible = false)
  }

  override fun onAnimationEnd(animation: Animator) {
    ViewUtil.setVisibleOrGone(view = fragment.findCachedViewById(R.id.animationView), visible = false)
  }

  override fun onAnimationRepeat(animation: Animator) {
  }

  override fun onAnimationStart(animation: Animator) {
  }
}
