package mivetra.android_wis;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class ServerRequestClosure4 implements Response.ErrorListener {
    @Override
    public final void onErrorResponse(final VolleyError volleyError) {
    }
}
