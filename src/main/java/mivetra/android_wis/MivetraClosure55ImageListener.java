/*
 * Success callback for the request from MivetraClosure55.onEvent. It casts the response to a
 * Bitmap and shows the notification with the captured title, message, tag, activity and data.
 */
package mivetra.android_wis;

import android.graphics.Bitmap;

import com.android.volley.Response;

class MivetraClosure55ImageListener implements Response.Listener {
    public final MivetraClosure55 parent;

    public MivetraClosure55ImageListener(MivetraClosure55 closure) {
        parent = closure;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        Bitmap bitmap = (Bitmap) response;
        MivetraClosure55 closure = parent;
        // Mivetra.prefs is read at response time, not when the closure was built.
        Mivetra.showNotification(closure.title, closure.message, closure.tag, closure.activity, closure.data, Mivetra.prefs, bitmap);
    }
}
