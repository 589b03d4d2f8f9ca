/*
 * Volley success listener that expects its response object to be a Bitmap.
 */
package mivetra.android_wis;

import android.graphics.Bitmap;

import com.android.volley.Response;

class ServerRequestClosure3 implements Response.Listener {
    @Override
    public final void onResponse(final Object response) {
        final Bitmap bitmap = (Bitmap) response;
        throw null;
    }
}
