/*
 * Animation listener whose cancel, repeat and start callbacks are empty, so an animator it is
 * attached to triggers nothing here at those points.
 */
package com.ixrora.helper.effect;

import android.animation.Animator;

class ExplodeEffectActivityFactoryClosure2 implements Animator.AnimatorListener {
    @Override
    public final void onAnimationCancel(Animator animator) {
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        throw null;
    }

    @Override
    public final void onAnimationStart(Animator animator) {
    }
}
