/*
 * Error callback for MivetraClosure54's image request. Download failures are swallowed, so no
 * notification follows.
 */
package mivetra.android_wis;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class MivetraClosure54ErrorListener implements Response.ErrorListener {
    public MivetraClosure54ErrorListener() {
    }

    @Override // com.android.volley.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
