/*
 * Success listener for an image request that captures no activity of its own. It casts the
 * response to a Bitmap and shows the notification on whatever Mivetra.currentActivity holds when
 * the response arrives, with the captured title, message, tag and data.
 */
package mivetra.android_wis;

import android.graphics.Bitmap;

import org.json.JSONObject;

import com.android.volley.Response;

class MivetraClosure57 implements Response.Listener {
    public final String title;
    public final String message;
    public final String tag;
    public final JSONObject data;

    public MivetraClosure57(String title, String message, String tag, JSONObject data) {
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.data = data;
    }

    @Override // com.android.volley.Response.Listener
    public final void onResponse(Object response) {
        Bitmap bitmap = (Bitmap) response;
        Mivetra.showNotification(this.title, this.message, this.tag, Mivetra.currentActivity, this.data, Mivetra.prefs, bitmap);
    }
}
