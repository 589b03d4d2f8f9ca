/*
 * Supplies LeagueMapper instances to Dagger; the mapper needs no dependencies.
 */
package com.ixrora.ui.eventcard.league.card.mapper;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class LeagueMapper_Factory implements Factory {
    @Override
    public final Object get() {
        return new LeagueMapper();
    }

    /**
     * Returns a single shared factory, but get() still builds a new mapper on each call.
     */
    public static LeagueMapper_Factory create() {
        return InstanceHolder.INSTANCE;
    }

    /**
     * The JVM initialises this holder on first access, so the shared instance is created lazily
     * and only once.
     */
    public static final class InstanceHolder {
        public static final LeagueMapper_Factory INSTANCE = new LeagueMapper_Factory();
    }
}
