package mivetra.android_wis;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class MivetraClosure54ErrorListener implements Response.ErrorListener {
    public MivetraClosure54ErrorListener() {
    }

    @Override // mivetra.android_wis.request.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
