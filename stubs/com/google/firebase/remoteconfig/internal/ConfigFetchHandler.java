// Stand-in for com.google.firebase.remoteconfig.internal.ConfigFetchHandler (firebase-config, not served): asks the
// Remote Config backend for the template. There is no backend here, so it never has updates to hand over.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

import java.util.Date;
import java.util.concurrent.Executor;

public class ConfigFetchHandler {
    public final Executor executor;
    public final ConfigCacheClient fetchedConfigsCache;

    public ConfigFetchHandler(Executor executor, ConfigCacheClient fetchedConfigsCache) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
    }

    public FetchResponse fetchFromBackend(String installationId, Date currentTime, String installationToken)
            throws FirebaseRemoteConfigException {
        // All arguments are ignored and no request is made, so every call returns the no-updates
        // status with a null template, even on a first fetch.
        return new FetchResponse(FetchResponse.Status.BACKEND_HAS_NO_UPDATES, null);
    }

    public static class FetchResponse {
        private final int status;
        private final ConfigContainer fetchedConfigs;

        FetchResponse(int status, ConfigContainer fetchedConfigs) {
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }

        public int getStatus() {
            return status;
        }

        public ConfigContainer getFetchedConfigs() {
            return fetchedConfigs;
        }

        public static final class Status {
            public static final int BACKEND_UPDATES_FETCHED = 0;
            public static final int BACKEND_HAS_NO_UPDATES = 1;

            private Status() {
            }
        }
    }
}
