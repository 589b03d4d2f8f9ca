// Stand-in for com.google.firebase.remoteconfig.internal.ConfigContainer (firebase-config): one Remote Config
// template (its key/value pairs), as JSON.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds only the configs key, whereas the library's JSON also carries fetch time, experiments and
 * personalization metadata.
 */
public class ConfigContainer {
    private static final String CONFIGS_KEY = "configs_key";

    private final JSONObject containerJson;

    private ConfigContainer(JSONObject containerJson) {
        this.containerJson = containerJson;
    }

    public static ConfigContainer empty() {
        try {
            return new ConfigContainer(new JSONObject().put(CONFIGS_KEY, new JSONObject()));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    public static ConfigContainer copyOf(JSONObject containerJson) throws JSONException {
        return new ConfigContainer(new JSONObject(containerJson.toString()));
    }

    public JSONObject getConfigs() {
        JSONObject configs = containerJson.optJSONObject(CONFIGS_KEY);
        return configs != null ? configs : new JSONObject();
    }

    @Override
    public String toString() {
        return containerJson.toString();
    }
}
