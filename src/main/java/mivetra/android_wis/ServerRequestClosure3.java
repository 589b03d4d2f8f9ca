package mivetra.android_wis;

import android.graphics.Bitmap;

import mivetra.android_wis.request.Response;

class ServerRequestClosure3 implements Response.Listener {
    @Override
    public final void onResponse(final Object o) {
        final Bitmap bitmap = (Bitmap) o;
        throw null;
    }
}
