/*
 * Volley error listener with an empty body, so request errors are dropped.
 */
package mivetra.android_wis;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class ServerRequestClosure4 implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
    }
}
