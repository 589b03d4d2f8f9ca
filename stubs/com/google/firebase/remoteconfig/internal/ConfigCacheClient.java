// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config): the cache in front
// of a template's storage file.
package com.google.firebase.remoteconfig.internal;

public class ConfigCacheClient {
    public final ConfigStorageClient storageClient;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }
}
