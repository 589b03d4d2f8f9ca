/*
 * Wraps the bulletin remote in a new BulletinRemoteDataStore on each get() call. The remote is
 * resolved from its provider at that moment, not when the factory is built.
 */
package com.ixrora.data.repository.bulletin.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BulletinRemoteDataStore_Factory implements Factory<BulletinRemoteDataStore> {
    public final Provider<BulletinRemote> remoteProvider;

    public BulletinRemoteDataStore_Factory(Provider<BulletinRemote> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public BulletinRemoteDataStore get() {
        return new BulletinRemoteDataStore(remoteProvider.get());
    }
}
