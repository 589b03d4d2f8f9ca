/*
 * Click listener that disables the clicked view, runs a supplied Kotlin function with that view,
 * and then posts a ViewEnablerRunnable to the main looper after the configured delay.
 */
package com.ixrora.util.extensions;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import com.ixrora.ui.memberReference.login.ViewEnablerRunnable;

import kotlin.jvm.functions.Function1;

public final class DelayedClickListener implements View.OnClickListener {

    public final Function1 action;
    public final long delayMillis;

    public DelayedClickListener(long delayMillis, Function1 action) {
        this.action = action;
        this.delayMillis = delayMillis;
    }

    @Override
    public final void onClick(final View view) {
        // Disable the view until the delay has passed to block repeated clicks.
        if (view != null) {
            view.setEnabled(false);
        }
        Function1 function1 = this.action;
        if (function1 != null) {
            function1.invoke(view);
        }
        // The delay counts from the moment the action returns. A new main-looper Handler is
        // created per click, and the runnable is posted even when the view or action is null.
        new Handler(Looper.getMainLooper()).postDelayed(new ViewEnablerRunnable(view, 1), this.delayMillis);
    }
}
