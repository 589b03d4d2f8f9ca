/*
 * Volley error callback that marks the pageview request as failed in Mivetra's shared
 * requestSuccess flag and logs the error message.
 */
package mivetra.android_wis;

import com.android.volley.Response;
import com.android.volley.VolleyError;

class PageviewErrorListener implements Response.ErrorListener {
    public PageviewErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Mivetra.requestSuccess = false;
        WisUtil.logPrefs(Mivetra.preferences, "pageview request failed. error : " + error.getMessage());
    }
}
