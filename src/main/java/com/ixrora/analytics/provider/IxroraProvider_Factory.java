/*
 * Dagger factory with no dependencies: get constructs a new IxroraProvider each time, while create
 * hands back one shared factory that the nested holder class initializes on first use.
 */
package com.ixrora.analytics.provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IxroraProvider_Factory implements Factory<IxroraProvider> {
    public static IxroraProvider_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public IxroraProvider get() {
        return new IxroraProvider();
    }

    public static final class InstanceHolder {
        public static final IxroraProvider_Factory INSTANCE = new IxroraProvider_Factory();
    }
}
