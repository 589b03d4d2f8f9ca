/*
 * Builds a RaffleMyTicketsPagePresenter on demand from two providers, one for the GetRaffleCoupons
 * use case and one for RaffleCouponsMapper. Each get() call asks both providers again and passes
 * their results to the presenter constructor, so this class caches no presenter.
 */
package com.ixrora.ui.raffle.mytickets.page;

import com.ixrora.domain.usecase.raffle.GetRaffleCoupons;
import com.ixrora.domain.usecase.raffle.GetRaffleCoupons_Factory;
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponsMapper;
import com.ixrora.ui.raffle.mytickets.adapter.RaffleCouponsMapper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleMyTicketsPagePresenter_Factory implements Factory {
    public final Provider<GetRaffleCoupons> couponsProvider;
    public final Provider<RaffleCouponsMapper> mapperProvider;

    /**
     * Stores the two concrete factories as Provider fields; coupons come first in get() and the
     * mapper second, matching the presenter's constructor.
     */
    public RaffleMyTicketsPagePresenter_Factory(GetRaffleCoupons_Factory couponsProvider, RaffleCouponsMapper_Factory mapperProvider) {
        this.couponsProvider = couponsProvider;
        this.mapperProvider = mapperProvider;
    }

    @Override
    public final Object get() {
        return new RaffleMyTicketsPagePresenter(this.couponsProvider.get(), this.mapperProvider.get());
    }
}
