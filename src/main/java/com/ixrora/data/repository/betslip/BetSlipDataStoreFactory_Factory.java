/*
 * Builds a BetSlipDataStoreFactory that combines the remote bet-slip data store with the bet-slip
 * cache. Both are looked up through providers on each get() call, so whether they are shared
 * depends on how those providers are bound.
 */
package com.ixrora.data.repository.betslip;

import com.ixrora.data.repository.betslip.cache.BetSlipCache;
import com.ixrora.data.repository.betslip.remote.BetSlipRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetSlipDataStoreFactory_Factory implements Factory<BetSlipDataStoreFactory> {
    public final Provider<BetSlipRemoteDataStore> remoteDataStoreProvider;

    public final Provider<BetSlipCache> cacheProvider;

    public BetSlipDataStoreFactory_Factory(Provider<BetSlipRemoteDataStore> remoteDataStoreProvider,
                                           Provider<BetSlipCache> cacheProvider) {
        this.remoteDataStoreProvider = remoteDataStoreProvider;
        this.cacheProvider = cacheProvider;
    }

    @Override
    public BetSlipDataStoreFactory get() {
        // The remote store is requested before the cache, and every call produces a new factory
        // object.
        return new BetSlipDataStoreFactory(remoteDataStoreProvider.get(), cacheProvider.get());
    }
}
