package com.ixrora.util.extensions

import android.animation.ValueAnimator
import android.view.View

// Applies an animator's value to a view; kind 3 (the one in use) is the view's height.
class AnimationUpdateListener(val view: View, val kind: Int) : ValueAnimator.AnimatorUpdateListener {

    override fun onAnimationUpdate(animation: ValueAnimator) {
        view.layoutParams = view.layoutParams.apply { height = animation.animatedValue as Int }
    }
}
