/*
 * Handles a click on a view by building a PopupMenu anchored to that view, using the application
 * context from Mivetra's static context field.
 */
package mivetra.android_wis;

import android.view.View;
import android.widget.PopupMenu;

class BadgeClickListener implements View.OnClickListener {
    // Always throws; this listener cannot be constructed.
    public BadgeClickListener() {
        throw null;
    }

    @Override
    public final void onClick(final View v) {
        PopupMenu popup = new PopupMenu(Mivetra.context.getApplicationContext(), v);
        popup.getMenuInflater();
        throw null;
    }
}
