package mivetra.android_wis;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class ServerRequestClosure2 implements Response.ErrorListener {
    public ServerRequestClosure2() {
    }

    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
    }
}
