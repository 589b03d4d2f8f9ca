/*
 * Supplies RaffleListMapper instances through one shared factory object; each get() still builds a
 * new mapper.
 */
package com.ixrora.ui.raffle.rafflelist;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RaffleListMapper_Factory implements Factory {
    public static RaffleListMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    @Override
    public final Object get() {
        return new RaffleListMapper();
    }

    /**
     * The holder class defers creating INSTANCE until create() first reads it, and JVM class
     * initialization makes that happen only once.
     */
    public static final class InstanceHolder {
        public static final RaffleListMapper_Factory INSTANCE = new RaffleListMapper_Factory();
    }
}
