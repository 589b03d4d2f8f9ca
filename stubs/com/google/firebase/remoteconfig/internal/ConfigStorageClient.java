// Stand-in for com.google.firebase.remoteconfig.internal.ConfigStorageClient (firebase-config): names the app
// file that one Remote Config template is stored in.
package com.google.firebase.remoteconfig.internal;

import android.content.Context;

public class ConfigStorageClient {
    public final Context context;
    public final String fileName;

    public ConfigStorageClient(Context context, String fileName) {
        this.context = context;
        this.fileName = fileName;
    }
}
