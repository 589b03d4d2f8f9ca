package mivetra.android_wis;

import android.graphics.Bitmap;

import com.android.volley.Response;

class ServerRequestClosure3 implements Response.Listener {
    @Override
    public final void onResponse(final Object o) {
        final Bitmap bitmap = (Bitmap) o;
        throw null;
    }
}
