/*
 * Supplies MarketDataSource objects through one shared factory reached by getInstance, which
 * InstanceHolder initializes lazily. get() itself creates a fresh MarketDataSource on each call.
 */
package com.ixrora.ui.eventcard.odds;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

@DaggerGenerated
public final class MarketDataSource_Factory implements Factory<MarketDataSource> {

    public static MarketDataSource_Factory getInstance() {
        return MarketDataSource_Factory.InstanceHolder.INSTANCE;
    }

    @Override
    public final MarketDataSource get() {
        return new MarketDataSource();
    }

    public static final class InstanceHolder {
        public static final MarketDataSource_Factory INSTANCE = new MarketDataSource_Factory();
    }
}
