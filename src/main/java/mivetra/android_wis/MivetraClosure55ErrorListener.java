/*
 * Error callback for MivetraClosure55's image request. It does nothing, so a failed download shows
 * no notification.
 */
package mivetra.android_wis;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MivetraClosure55ErrorListener implements Response.ErrorListener {
    public MivetraClosure55ErrorListener() {
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
