/*
 * Adapts a Volley success listener to the Json callback by forwarding each response to the stored
 * handler.
 */
package mivetra.android_wis;

import org.json.JSONObject;

import com.android.volley.Response;

class ServerRequestClosure implements Response.Listener {
    public final Json json;

    public ServerRequestClosure(final Json json) {
        this.json = json;
    }

    @Override
    public final void onResponse(final Object response) {
        // A response that is not a JSONObject throws ClassCastException here.
        final JSONObject jsonObject = (JSONObject) response;
        this.json.handleJson(jsonObject);
    }
}
