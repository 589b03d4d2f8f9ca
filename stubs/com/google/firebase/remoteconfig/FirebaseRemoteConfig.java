// Stand-in for com.google.firebase:firebase-config (FirebaseRemoteConfig): there is no Remote Config server here,
// so a fetch succeeds with no new values and every key answers the default the app set (else the static default).
// The settings are kept in the frc metadata preferences, as the SDK keeps them.
package com.google.firebase.remoteconfig;

import android.content.Context;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;
import com.google.firebase.remoteconfig.internal.ConfigCacheClient;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;
import com.google.firebase.remoteconfig.internal.ConfigStorageClient;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;
import java.util.regex.Pattern;

public class FirebaseRemoteConfig {
    private static final Pattern TRUE_REGEX = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static FirebaseRemoteConfig instance;

    public final ConfigMetadataClient frcMetadata;
    private final ConfigFetchHandler fetchHandler;
    private final Map<String, String> defaults = new HashMap<>();
    private ConfigContainer fetchedConfigs;
    private ConfigContainer activeConfigs = ConfigContainer.empty();

    FirebaseRemoteConfig(Context context, String namespace) {
        frcMetadata = new ConfigMetadataClient(
                context.getSharedPreferences("frc_" + namespace + "_settings", Context.MODE_PRIVATE));
        fetchHandler = new ConfigFetchHandler(Executors.newCachedThreadPool(),
                new ConfigCacheClient(new ConfigStorageClient(context, "frc_" + namespace + "_fetch.json")));
    }

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig(FirebaseApp.getInstance().getApplicationContext(), "firebase");
        }
        return instance;
    }

    public Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        synchronized (frcMetadata.frcInfoLock) {
            frcMetadata.frcMetadata.edit()
                    .putLong("fetch_timeout_in_seconds", settings.getFetchTimeoutInSeconds())
                    .putLong("minimum_fetch_interval_in_seconds", settings.getMinimumFetchIntervalInSeconds())
                    .commit();
        }
        return Tasks.forResult(null);
    }

    public synchronized Task<Void> setDefaultsAsync(Map<String, Object> defaultsMap) {
        defaults.clear();
        for (Map.Entry<String, Object> entry : defaultsMap.entrySet()) {
            defaults.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
        return Tasks.forResult(null);
    }

    /**
     * The interval argument is ignored, whereas the library returns its cached template without
     * fetching when the last fetch is newer than this interval.
     */
    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        try {
            // In this stub fetchFromBackend never returns a template, so fetchedConfigs stays null
            // and activate then answers false.
            ConfigFetchHandler.FetchResponse response = fetchHandler.fetchFromBackend(null, new Date(), null);
            if (response.getFetchedConfigs() != null) {
                fetchedConfigs = response.getFetchedConfigs();
            }
            return Tasks.forResult(null);
        } catch (FirebaseRemoteConfigException e) {
            return Tasks.forException(e);
        }
    }

    public synchronized Task<Boolean> activate() {
        if (fetchedConfigs == null) {
            return Tasks.forResult(false);
        }
        activeConfigs = fetchedConfigs;
        fetchedConfigs = null;
        return Tasks.forResult(true);
    }

    public synchronized boolean getBoolean(String key) {
        String value = activeConfigs.getConfigs().optString(key, defaults.get(key));
        return value != null && TRUE_REGEX.matcher(value).matches();
    }
}
