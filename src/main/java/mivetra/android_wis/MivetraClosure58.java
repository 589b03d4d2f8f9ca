/*
 * Error listener for an image download. Unlike the per-event error listeners above, it still shows
 * the notification when the download fails. It passes a null bitmap and uses the activity held in
 * Mivetra.currentActivity at the moment of failure.
 */
package mivetra.android_wis;

import org.json.JSONObject;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MivetraClosure58 implements Response.ErrorListener {
    public final String title;
    public final String message;
    public final String tag;
    public final JSONObject data;

    public MivetraClosure58(String title, String message, String tag, JSONObject data) {
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.data = data;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        // A null bitmap shows the notification without an image.
        Mivetra.showNotification(this.title, this.message, this.tag, Mivetra.currentActivity, this.data, Mivetra.prefs, null);
    }
}
