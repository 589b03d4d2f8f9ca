/*
 * Watches BlockButton's bounce set: a cancel snaps the button back to full scale, and the end of
 * any run, cancelled or not, clears the button's animatorSet field.
 */
package com.ixrora.widget.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class BlockButtonAnimationListener extends AnimatorListenerAdapter {

    public final BlockButton blockButton;

    public BlockButtonAnimationListener(BlockButton blockButton) {
        this.blockButton = blockButton;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        blockButton.setScaleX(1);
        blockButton.setScaleY(1);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        blockButton.animatorSet = null;
    }
}
