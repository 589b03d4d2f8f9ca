/*
 * Listens to NotificationButton's bounce set: a cancel snaps the button back to scale 1 so it is
 * not left shrunken mid-bounce, and the end of every run resets the button's animatorSet to null.
 */
package com.ixrora.widget.button;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class NotificationButtonAnimationListener extends AnimatorListenerAdapter {

    public final NotificationButton notificationButton;

    public NotificationButtonAnimationListener(NotificationButton notificationButton) {
        this.notificationButton = notificationButton;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        notificationButton.setScaleX(1);
        notificationButton.setScaleY(1);
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        notificationButton.animatorSet = null;
    }
}
