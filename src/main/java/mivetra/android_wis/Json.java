/*
 * Callback type that receives one parsed JSON object from a response.
 */
package mivetra.android_wis;

import org.json.JSONObject;

public interface Json {
    public void handleJson(JSONObject response);
}
