/*
 * Creates a new ThirdPartyApiClient on every get() call. The factory holds no state, so create()
 * always returns the one shared factory kept in InstanceHolder.
 */
package com.ixrora.data.remote.api;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class ThirdPartyApiClient_Factory implements Factory<ThirdPartyApiClient> {
    public static ThirdPartyApiClient_Factory create() {
        return ThirdPartyApiClient_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public ThirdPartyApiClient get() {
        return new ThirdPartyApiClient();
    }

    public static final class InstanceHolder {
        public static final ThirdPartyApiClient_Factory INSTANCE = new ThirdPartyApiClient_Factory();
    }
}
