/*
 * Ties a bounce run to its LikeButton: a cancel snaps the button back to full scale, and every
 * end, including one after a cancel, sets the button's animatorSet to null.
 */
package com.ixrora.widget.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class LikeButtonAnimationListener extends AnimatorListenerAdapter {

    public final LikeButton likeButton;

    public LikeButtonAnimationListener(LikeButton likeButton) {
        this.likeButton = likeButton;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        likeButton.setScaleX(1);
        likeButton.setScaleY(1);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        likeButton.animatorSet = null;
    }
}
