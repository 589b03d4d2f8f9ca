package mivetra.android_wis;

import org.json.JSONObject;

import com.android.volley.Response;

class ServerRequestClosure implements Response.Listener {
    public final Json json;

    public ServerRequestClosure(final Json json) {
        this.json = json;
    }

    @Override
    public final void onResponse(final Object o) {
        final JSONObject jsonObject = (JSONObject) o;
        this.json.handleJson(jsonObject);
    }
}
