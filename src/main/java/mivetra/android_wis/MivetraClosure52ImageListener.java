/*
 * Success callback for the request queued in MivetraClosure52.onEvent. It casts the Volley
 * response to a Bitmap and shows the notification with the captured title, message, tag, activity
 * and data.
 */
package mivetra.android_wis;

import android.graphics.Bitmap;

import com.android.volley.Response;

class MivetraClosure52ImageListener implements Response.Listener {
    public final MivetraClosure52 parent;

    public MivetraClosure52ImageListener(MivetraClosure52 closure) {
        parent = closure;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        // ImageRequest always delivers a Bitmap here, so the cast holds.
        Bitmap bitmap = (Bitmap) response;
        MivetraClosure52 closure = parent;
        Mivetra.showNotification(closure.title, closure.message, closure.tag, closure.activity, closure.data, Mivetra.prefs, bitmap);
    }
}
