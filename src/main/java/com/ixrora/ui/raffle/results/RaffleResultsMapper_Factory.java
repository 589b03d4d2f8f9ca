package com.ixrora.ui.raffle.results;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class RaffleResultsMapper_Factory implements Factory {

    public static final class InstanceHolder {
        // The instance is created eagerly; no reference to it is kept.
        static {
            new RaffleResultsMapper_Factory();
        }
    }

    @Override
    public final Object get() {
        return new RaffleResultsMapper();
    }
}
