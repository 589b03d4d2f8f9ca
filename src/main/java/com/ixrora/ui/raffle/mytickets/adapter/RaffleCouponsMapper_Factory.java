/*
 * Creates a RaffleCouponsMapper on each get() call, handing it whatever the stored
 * ResourceRepository provider returns at that moment.
 */
package com.ixrora.ui.raffle.mytickets.adapter;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleCouponsMapper_Factory implements Factory<RaffleCouponsMapper> {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public RaffleCouponsMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * RaffleMyCouponDetailPresenter_Factory takes this class as a concrete argument, so each
     * coupon detail presenter gets its own mapper.
     */
    @Override
    public final RaffleCouponsMapper get() {
        return new RaffleCouponsMapper(this.resourceRepositoryProvider.get());
    }
}
