/*
 * Wraps the bet-slip remote in a new BetSlipRemoteDataStore on each get() call. The remote is
 * resolved through its provider only then, not when the factory is constructed.
 */
package com.ixrora.data.repository.betslip.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetSlipRemoteDataStore_Factory implements Factory<BetSlipRemoteDataStore> {
    public final Provider<BetSlipRemote> remoteProvider;

    public BetSlipRemoteDataStore_Factory(Provider<BetSlipRemote> remoteProvider) {
        this.remoteProvider = remoteProvider;
    }

    @Override
    public BetSlipRemoteDataStore get() {
        return new BetSlipRemoteDataStore(remoteProvider.get());
    }
}
