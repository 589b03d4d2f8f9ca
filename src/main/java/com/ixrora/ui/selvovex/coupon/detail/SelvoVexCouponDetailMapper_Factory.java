/*
 * Dagger factory that creates a new SelvoVexCouponDetailMapper on each get call, handing it the
 * ResourceRepository its provider currently supplies.
 */
package com.ixrora.ui.selvovex.coupon.detail;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SelvoVexCouponDetailMapper_Factory implements Factory {

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public SelvoVexCouponDetailMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public final Object get() {
        // Nothing is cached, so every caller gets a separate mapper.
        return new SelvoVexCouponDetailMapper(resourceRepositoryProvider.get());
    }
}
