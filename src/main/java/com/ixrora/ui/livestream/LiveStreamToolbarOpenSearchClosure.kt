/*
 * Animator.AnimatorListener implementation whose start, cancel and repeat callbacks have empty
 * bodies.
 */
package com.ixrora.ui.livestream

import android.animation.Animator

class LiveStreamToolbarOpenSearchClosure : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {

    }

    override fun onAnimationEnd(animation: Animator) {
        throw NullPointerException()
    }

    override fun onAnimationCancel(animation: Animator) {
    }

    override fun onAnimationRepeat(animation: Animator) {
    }
}
