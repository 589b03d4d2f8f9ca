package mivetra.android_wis;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class PageviewErrorListener implements Response.ErrorListener {
    public PageviewErrorListener() {
    }

    @Override
    public final void onErrorResponse(VolleyError error) {
        Mivetra.requestSuccess = false;
        WisUtil.logPrefs(Mivetra.preferences, "pageview request failed. error : " + error.getMessage());
    }
}
