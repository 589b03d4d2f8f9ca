/*
 * Builds a BulletinDataStoreFactory from a cache data store and a remote data store. The two
 * providers are held from construction but only queried inside get(), which builds a new factory
 * each time.
 */
package com.ixrora.data.repository.bulletin;

import com.ixrora.data.repository.bulletin.cache.BulletinCacheDataStore;
import com.ixrora.data.repository.bulletin.remote.BulletinRemoteDataStore;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BulletinDataStoreFactory_Factory implements Factory<BulletinDataStoreFactory> {
    public final Provider<BulletinCacheDataStore> cacheDataStoreProvider;

    public final Provider<BulletinRemoteDataStore> remoteDataStoreProvider;

    public BulletinDataStoreFactory_Factory(Provider<BulletinCacheDataStore> cacheDataStoreProvider,
                                            Provider<BulletinRemoteDataStore> remoteDataStoreProvider) {
        this.cacheDataStoreProvider = cacheDataStoreProvider;
        this.remoteDataStoreProvider = remoteDataStoreProvider;
    }

    @Override
    public BulletinDataStoreFactory get() {
        // The cache store is fetched before the remote store, the reverse of the bet-slip
        // factory's order, matching this constructor's parameter order.
        return new BulletinDataStoreFactory(cacheDataStoreProvider.get(), remoteDataStoreProvider.get());
    }
}
