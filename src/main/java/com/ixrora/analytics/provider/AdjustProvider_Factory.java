/*
 * Dagger factory with no dependencies: get builds a new AdjustProvider on every call, while create
 * returns one shared factory that the nested holder class initializes the first time it is
 * accessed.
 */
package com.ixrora.analytics.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class AdjustProvider_Factory implements Factory<AdjustProvider> {
    public static AdjustProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public AdjustProvider get() {
        return new AdjustProvider();
    }

    public static final class InstanceHolder {
        public static final AdjustProvider_Factory INSTANCE = new AdjustProvider_Factory();
    }
}
