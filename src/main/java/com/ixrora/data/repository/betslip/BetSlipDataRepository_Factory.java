/*
 * Assembles a BetSlipDataRepository from a data-store factory and a user ID. Each is pulled from
 * its provider when get() is called, not when this factory is built.
 */
package com.ixrora.data.repository.betslip;

import com.ixrora.data.remote.auth.UserID;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetSlipDataRepository_Factory implements Factory<BetSlipDataRepository> {
    public final Provider<BetSlipDataStoreFactory> dataStoreFactoryProvider;

    public final Provider<UserID> userIdProvider;

    public BetSlipDataRepository_Factory(Provider<BetSlipDataStoreFactory> dataStoreFactoryProvider,
                                         Provider<UserID> userIdProvider) {
        this.dataStoreFactoryProvider = dataStoreFactoryProvider;
        this.userIdProvider = userIdProvider;
    }

    @Override
    public BetSlipDataRepository get() {
        // Java evaluates arguments left to right, so the data-store factory is fetched before the
        // user ID. A new repository is created on every call.
        return new BetSlipDataRepository(dataStoreFactoryProvider.get(), userIdProvider.get());
    }
}
