/*
 * Supplies a BetSlipCacheDataStore backed by the app database. The database comes from its
 * provider on each get() call, so it is not resolved until a store is requested.
 */
package com.ixrora.data.repository.betslip.cache;

import com.ixrora.data.db.AppDatabase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetSlipCacheDataStore_Factory implements Factory<BetSlipCacheDataStore> {
    public final Provider<AppDatabase> databaseProvider;

    public BetSlipCacheDataStore_Factory(Provider<AppDatabase> databaseProvider) {
        this.databaseProvider = databaseProvider;
    }

    @Override
    public BetSlipCacheDataStore get() {
        return new BetSlipCacheDataStore(databaseProvider.get());
    }
}
