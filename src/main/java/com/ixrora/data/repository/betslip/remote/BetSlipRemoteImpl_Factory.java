/*
 * Creates a BetSlipRemoteImpl around the BetSlipService obtained from its provider at call time.
 * Each get() yields a new instance, and this factory does no caching.
 */
package com.ixrora.data.repository.betslip.remote;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetSlipRemoteImpl_Factory implements Factory<BetSlipRemoteImpl> {
    public final Provider<BetSlipService> serviceProvider;

    public BetSlipRemoteImpl_Factory(Provider<BetSlipService> serviceProvider) {
        this.serviceProvider = serviceProvider;
    }

    @Override
    public BetSlipRemoteImpl get() {
        return new BetSlipRemoteImpl(serviceProvider.get());
    }
}
