/*
 * Receives item selections from a PopupMenu through the standard OnMenuItemClickListener callback.
 */
package mivetra.android_wis;

import android.view.MenuItem;
import android.widget.PopupMenu;

class BadgeMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {

    // Always throws.
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        throw null;
    }

}
