/*
 * Slides a view up out of sight while a list scrolls down, and back into place when it scrolls up
 * or returns near the top, using 200 ms translationY animations. onScrolled adds each dy to
 * scrollOffset and compares it with fractions of the view's height. That height is read at
 * construction or, if still zero, on the first layout that gives the view a size. isAnimating is
 * set by the animation listener; forced slides are skipped while it is true, and unforced slides
 * start regardless.
 */
package com.ixrora.widget.recyclerview.base

import android.animation.Animator
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.DecelerateInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

class SlideUpOnScrollListener(viewToUp: ConstraintLayout) : RecyclerView.OnScrollListener() {
    private var isAnimating = false
    private var viewHeight = viewToUp.height
    private var scrollOffset = 0
    private val viewToUp: View

    init {
        this.viewToUp = viewToUp

        // Before layout the height is zero, so it is read on global layout, and the listener
        // removes itself once it sees a positive height.
        if (this.viewHeight == 0) {
            viewToUp.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    viewHeight = this@SlideUpOnScrollListener.viewToUp.height
                    if (viewHeight > 0) {
                        this@SlideUpOnScrollListener.viewToUp.viewTreeObserver.removeOnGlobalLayoutListener(this)
                    }
                }
            })
        }
    }

    private fun slideView(yOffset: Float, force: Boolean) {
        if (isAnimating && force) {
            return
        }

        viewToUp.animate().translationY(yOffset).setDuration(200)
                .setInterpolator(DecelerateInterpolator())
                .setListener(object : Animator.AnimatorListener {
                    override fun onAnimationStart(animator: Animator) {
                        isAnimating = true
                    }

                    override fun onAnimationEnd(animator: Animator) {
                        isAnimating = false
                    }

                    override fun onAnimationCancel(animator: Animator) {

                    }

                    override fun onAnimationRepeat(animator: Animator) {

                    }
                }).start()
    }

    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        super.onScrolled(recyclerView, dx, dy)

        // The thresholds use integer division of the height. For a 240 px view, an upward dy
        // beyond 10 shows the view, a downward dy beyond 20 hides it, and an accumulated offset of
        // 10 or less keeps it shown.
        scrollOffset += dy

        // slide scrolled up
        if (dy < 0 && Math.abs(dy.toFloat()) > (this.viewHeight / 24).toFloat()) {
            slideView(0f, true)
        }

        // slide scrolled down
        if (dy > 0 && dy.toFloat() > (this.viewHeight / 12).toFloat()) {
            slideView(-viewHeight.toFloat(), true)
        }

        // ideal position
        if (dy == 0 || this.scrollOffset.toFloat() <= (viewHeight / 24).toFloat()) {
            // This call is unforced, so it starts even while another slide is animating and
            // returns the view to its resting position.
            slideView(0f, false)
        }
    }

    companion object {

    }
}
