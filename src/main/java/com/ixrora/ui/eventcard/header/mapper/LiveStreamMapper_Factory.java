/*
 * Dagger factory whose get() builds a new LiveStreamMapper with no arguments on each call.
 * InstanceHolder keeps one package-visible shared instance of this factory.
 */
package com.ixrora.ui.eventcard.header.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LiveStreamMapper_Factory implements Factory<LiveStreamMapper> {
    @Override
    public LiveStreamMapper get() {
        return new LiveStreamMapper();
    }

    public static final class InstanceHolder {
        static final LiveStreamMapper_Factory INSTANCE = new LiveStreamMapper_Factory();
    }
}
