/*
 * On any scroll state change, puts the feed list back at startY and stops the running animator.
 */
package com.ixrora.ui.tribune.pagination.feed

import android.animation.ObjectAnimator
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R

class TribuneFeedFragmentShowRocketAnimationClosure2x1(
  val fragment: TribuneFeedFragment,
  val startY: Float,
  val animator: ObjectAnimator
) : RecyclerView.OnScrollListener() {

  override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
    super.onScrollStateChanged(recyclerView, newState)

    // The safe call skips the reset when the view cannot be found.
    fragment.findCachedViewById(R.id.recyclerViewTribuneFeed)?.y = startY
    // Cancelling leaves the animated property where it stopped, which is why y is restored
    // explicitly above.
    animator.cancel()
  }
}
