/*
 * Volley error listener whose handler is empty, so errors produce no callback.
 */
package mivetra.android_wis;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ServerRequestClosure2 implements Response.ErrorListener {
    public ServerRequestClosure2() {
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
    }
}
