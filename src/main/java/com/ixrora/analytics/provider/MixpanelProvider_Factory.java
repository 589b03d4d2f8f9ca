/*
 * Dagger factory with no dependencies: get constructs a new MixpanelProvider each time, while
 * create returns one shared factory that the nested holder class initializes on first access.
 */
package com.ixrora.analytics.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MixpanelProvider_Factory implements Factory<MixpanelProvider> {
    public static MixpanelProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public MixpanelProvider get() {
        return new MixpanelProvider();
    }

    public static final class InstanceHolder {
        public static final MixpanelProvider_Factory INSTANCE = new MixpanelProvider_Factory();
    }
}
