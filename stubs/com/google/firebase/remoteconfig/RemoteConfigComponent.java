// Stand-in for com.google.firebase.remoteconfig.RemoteConfigComponent (firebase-config): hands out the
// FirebaseRemoteConfig of a namespace.
package com.google.firebase.remoteconfig;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class RemoteConfigComponent {
    private final Context context;
    private final Map<String, FirebaseRemoteConfig> frcNamespaceInstances = new HashMap<>();

    public RemoteConfigComponent(Context context) {
        this.context = context;
    }

    /**
     * FirebaseRemoteConfig.getInstance does not come through here, so get("firebase") gives a
     * separate object, unlike the library.
     */
    public synchronized FirebaseRemoteConfig get(String namespace) {
        FirebaseRemoteConfig config = frcNamespaceInstances.get(namespace);
        if (config == null) {
            config = new FirebaseRemoteConfig(context, namespace);
            frcNamespaceInstances.put(namespace, config);
        }
        return config;
    }
}
