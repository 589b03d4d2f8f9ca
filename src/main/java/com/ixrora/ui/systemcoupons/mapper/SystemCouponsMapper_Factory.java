/*
 * Builds a SystemCouponsMapper on each get() call from a BetManager provider and a
 * ResourceRepository provider. SystemCouponsPresenter_Factory holds an instance of this class as
 * its mapper provider, so each presenter built there leads to one new mapper. Each mapper triggers
 * one call to each provider below.
 */
package com.ixrora.ui.systemcoupons.mapper;

import com.ixrora.ui.betslip.BetManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SystemCouponsMapper_Factory implements Factory<SystemCouponsMapper> {
    public final Provider<BetManager> betManagerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public SystemCouponsMapper_Factory(Provider<BetManager> betManagerProvider,
            Provider<ResourceRepository> resourceRepositoryProvider) {
        this.betManagerProvider = betManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }
    @Override
    public SystemCouponsMapper get() {
        return new SystemCouponsMapper(betManagerProvider.get(), resourceRepositoryProvider.get());
    }
}
