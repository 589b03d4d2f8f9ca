/*
 * Success callback for the image request built in MivetraClosure50.onEvent. It shows the
 * notification with the downloaded bitmap and the title, message, tag, activity and data that the
 * closure captured.
 */
package mivetra.android_wis;

import android.graphics.Bitmap;

import com.android.volley.Response;

class MivetraClosure50ImageListener implements Response.Listener {
    public final MivetraClosure50 parent;

    public MivetraClosure50ImageListener(MivetraClosure50 closure) {
        parent = closure;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // The cast holds because a Volley ImageRequest delivers a Bitmap.
        Bitmap bitmap = (Bitmap) response;
        MivetraClosure50 closure = parent;
        Mivetra.showNotification(closure.title, closure.message, closure.tag, closure.activity, closure.data, Mivetra.prefs, bitmap);
    }
}
