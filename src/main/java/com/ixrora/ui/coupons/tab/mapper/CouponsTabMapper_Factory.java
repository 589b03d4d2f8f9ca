/*
 * Creates a CouponsTabMapper for Dagger from a ResourceRepository provider and a BetManager
 * provider. The factory's constructor takes them in the opposite order from the mapper
 * constructor, which expects the BetManager first. get() resolves the repository before the
 * BetManager, passes both in the mapper's order and returns a new mapper on every call.
 */
package com.ixrora.ui.coupons.tab.mapper;

import com.ixrora.ui.betslip.BetManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CouponsTabMapper_Factory implements Factory<CouponsTabMapper> {
    public final Provider<BetManager> betManagerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public CouponsTabMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider, Provider<BetManager> betManagerProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.betManagerProvider = betManagerProvider;
    }

    @Override
    public final CouponsTabMapper get() {
        ResourceRepository repository = resourceRepositoryProvider.get();
        return new CouponsTabMapper(betManagerProvider.get(), repository);
    }
}
