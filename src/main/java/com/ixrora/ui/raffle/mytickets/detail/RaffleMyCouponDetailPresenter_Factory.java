/*
 * Builds RaffleMyCouponDetailPresenter instances from four stored providers: resources, the coupon
 * detail use case, the coupons mapper and analytics. Two arrive as concrete factories,
 * GetRaffleCouponDetail_Factory and RaffleCouponsMapper_Factory. The mapper is therefore always
 * built through RaffleCouponsMapper_Factory and its own ResourceRepository provider.
 */
package com.ixrora.ui.raffle.mytickets.detail;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.domain.usecase.raffle.GetRaffleCouponDetail;
import com.ixrora.domain.usecase.raffle.GetRaffleCouponDetail_Factory;
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponsMapper;
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponsMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleMyCouponDetailPresenter_Factory implements Factory<RaffleMyCouponDetailPresenter> {
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<RaffleCouponsMapper> couponsMapperProvider;
    public final Provider<GetRaffleCouponDetail> raffleCouponDetailProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * Only stores references; a null argument surfaces as NullPointerException on the first get().
     */
    public RaffleMyCouponDetailPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider, GetRaffleCouponDetail_Factory raffleCouponDetailProvider, RaffleCouponsMapper_Factory couponsMapperProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.raffleCouponDetailProvider = raffleCouponDetailProvider;
        this.couponsMapperProvider = couponsMapperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    /**
     * Resolves the four providers in constructor order and returns a new presenter on every call,
     * so a mapper or use case instance is shared only if its provider itself returns a shared
     * object.
     */
    @Override
    public final RaffleMyCouponDetailPresenter get() {
        return new RaffleMyCouponDetailPresenter(this.resourceRepositoryProvider.get(), this.raffleCouponDetailProvider.get(), this.couponsMapperProvider.get(), this.analyticsManagerProvider.get());
    }
}
