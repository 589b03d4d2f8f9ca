/*
 * Builds a new IpAddressHelper on each get() call, with no dependencies. create() returns the
 * single factory instance held in InstanceHolder, which is built the first time the holder class
 * is used.
 */
package com.ixrora.data.remote.internal;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class IpAddressHelper_Factory implements Factory<IpAddressHelper> {
    public static IpAddressHelper_Factory create() {
        return IpAddressHelper_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public IpAddressHelper get() {
        return new IpAddressHelper();
    }

    public static final class InstanceHolder {
        public static final IpAddressHelper_Factory INSTANCE = new IpAddressHelper_Factory();
    }
}
