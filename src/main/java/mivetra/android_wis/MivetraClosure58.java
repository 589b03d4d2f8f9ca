package mivetra.android_wis;

import org.json.JSONObject;

import mivetra.android_wis.request.Response;
import mivetra.android_wis.request.VolleyError;

class MivetraClosure58 implements Response.ErrorListener {
    public final String title;
    public final String message;
    public final String tag;
    public final JSONObject data;

    public MivetraClosure58(String title, String message, String tag, JSONObject data) {
        this.title = title;
        this.message = message;
        this.tag = tag;
        this.data = data;
    }

    @Override // mivetra.android_wis.request.Response.ErrorListener
    public final void onErrorResponse(VolleyError volleyError) {
        Mivetra.showNotification(this.title, this.message, this.tag, Mivetra.currentActivity, this.data, Mivetra.prefs, null);
    }
}
