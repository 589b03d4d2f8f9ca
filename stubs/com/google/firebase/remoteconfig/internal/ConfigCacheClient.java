// Stand-in for com.google.firebase.remoteconfig.internal.ConfigCacheClient (firebase-config): the cache in front of
// a template's storage file; putting a template writes it to that file.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;

public class ConfigCacheClient {
    public final ConfigStorageClient storageClient;

    public ConfigCacheClient(ConfigStorageClient storageClient) {
        this.storageClient = storageClient;
    }

    public Task<ConfigContainer> put(ConfigContainer configContainer) {
        synchronized (storageClient) {
            try (OutputStream out = storageClient.context.openFileOutput(storageClient.fileName, 0)) {
                out.write(configContainer.toString().getBytes(StandardCharsets.UTF_8));
            } catch (IOException e) {
                return Tasks.forException(e);
            }
        }
        return Tasks.forResult(configContainer);
    }
}
