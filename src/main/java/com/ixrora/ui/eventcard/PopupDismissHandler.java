/*
 * Logs that a PopupWindow was dismissed, choosing the logging route from the mode fixed at
 * construction. Mode 0 writes an Android warning, mode 1 writes a Timber info line, and any other
 * value falls through to the same warning as mode 0.
 */
package com.ixrora.ui.eventcard;

import android.util.Log;
import android.widget.PopupWindow;

import com.ixrora.ui.eventcard.header.matchinfo.MatchInfoFragment;
import com.ixrora.ui.support.contactus.ContactUsFragment;

import timber.log.Timber;

public final class PopupDismissHandler implements PopupWindow.OnDismissListener {
    /**
     * This value never changes after construction, so one handler always logs the same way. For
     * example, mode 7 takes the default branch on every dismissal.
     */
    public final int mode;

    public PopupDismissHandler(int mode) {
        this.mode = mode;
    }

    @Override // android.widget.PopupWindow.OnDismissListener
    public void onDismiss() {
        switch (this.mode) {
            case 0:
                EventCardFragment.Companion companion = EventCardFragment.Companion;
                Log.w("PopupWindow", "dismiss");
                return;
            case 1:
                MatchInfoFragment.Companion companion2 = MatchInfoFragment.Companion;
                Timber.Forest.i("PopupWindow dismissed", new Object[0]);
                return;
            default:
                ContactUsFragment.Companion companion3 = ContactUsFragment.Companion;
                Log.w("PopupWindow", "dismiss");
                return;
        }
    }
}
