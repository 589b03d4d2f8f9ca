package mivetra.android_wis;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class MivetraClosure51ErrorListener implements Response.ErrorListener {
    public MivetraClosure51ErrorListener() {
    }

    @Override // mivetra.android_wis.request.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
