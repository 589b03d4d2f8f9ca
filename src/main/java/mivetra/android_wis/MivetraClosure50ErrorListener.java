/*
 * Handles a failed image download for a MivetraClosure50 by making the same showNotification call,
 * null last argument included, that the closure makes when no image URL is present.
 */
package mivetra.android_wis;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MivetraClosure50ErrorListener implements Response.ErrorListener {
    public final MivetraClosure50 parent;

    public MivetraClosure50ErrorListener(MivetraClosure50 closure) {
        parent = closure;
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        MivetraClosure50 closure = parent;
        Mivetra.showNotification(closure.title, closure.message, closure.tag, closure.activity, closure.data, Mivetra.prefs, null);
    }
}
