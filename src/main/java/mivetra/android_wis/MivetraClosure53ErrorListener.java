package mivetra.android_wis;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class MivetraClosure53ErrorListener implements Response.ErrorListener {
    public MivetraClosure53ErrorListener() {
    }

    @Override // mivetra.android_wis.request.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
    }
}
