// Stand-in for com.google.firebase.remoteconfig.internal.ConfigMetadataClient (firebase-config): the preferences
// that hold a namespace's Remote Config settings, and the lock they are written under.
package com.google.firebase.remoteconfig.internal;

import android.content.SharedPreferences;

public class ConfigMetadataClient {
    public final Object frcInfoLock = new Object();
    public final SharedPreferences frcMetadata;

    public ConfigMetadataClient(SharedPreferences frcMetadata) {
        this.frcMetadata = frcMetadata;
    }
}
