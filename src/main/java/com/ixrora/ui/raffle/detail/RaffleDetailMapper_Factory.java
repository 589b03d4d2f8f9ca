/*
 * Supplies RaffleDetailMapper objects through Dagger, creating a new dependency-free mapper on
 * every get() call.
 */
package com.ixrora.ui.raffle.detail;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RaffleDetailMapper_Factory implements Factory<RaffleDetailMapper> {

    /**
     * The JVM initializes INSTANCE when InstanceHolder is first used, so create() always returns
     * one shared factory.
     */
    public static final class InstanceHolder {
        public static final RaffleDetailMapper_Factory INSTANCE = new RaffleDetailMapper_Factory();
    }

    public static RaffleDetailMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final RaffleDetailMapper get() {
        return new RaffleDetailMapper();
    }
}
