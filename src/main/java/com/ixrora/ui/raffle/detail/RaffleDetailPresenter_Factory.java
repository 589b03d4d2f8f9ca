/*
 * Builds RaffleDetailPresenter instances for Dagger from ten stored providers, calling each
 * provider's get() once per presenter and passing the results in constructor order. Five arguments
 * are typed as concrete factories: the raffle detail, user ticket count, play coupon and balance
 * use case factories, plus RaffleDetailMapper_Factory. RaffleDetailMapper_Factory's get() returns
 * a new mapper every time.
 */
package com.ixrora.ui.raffle.detail;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.raffle.GetRaffleDetail;
import com.ixrora.domain.usecase.raffle.GetRaffleDetail_Factory;
import com.ixrora.domain.usecase.raffle.GetRafflePlayCoupon;
import com.ixrora.domain.usecase.raffle.GetRafflePlayCoupon_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleUserTicketCount;
import com.ixrora.domain.usecase.raffle.GetRaffleUserTicketCount_Factory;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.domain.usecase.user.GetBalance_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleDetailPresenter_Factory implements Factory<RaffleDetailPresenter> {
    /**
     * Declared alphabetically by type, not in constructor order; the constructor assigns by name,
     * so the order here has no effect.
     */
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<GetBalance> balanceProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<GetRaffleDetail> raffleDetailProvider;
    public final Provider<RaffleDetailMapper> raffleDetailMapperProvider;
    public final Provider<GetRafflePlayCoupon> rafflePlayCouponProvider;
    public final Provider<GetRaffleUserTicketCount> raffleUserTicketCountProvider;
    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Only stores the providers, with no null checks and no calls, so constructing this factory
     * triggers no dependency work; all resolution waits until get(). Field names drop the Get
     * prefix of the use case types, so raffleDetailProvider holds the GetRaffleDetail factory.
     */
    public RaffleDetailPresenter_Factory(GetRaffleDetail_Factory raffleDetailProvider, GetRaffleUserTicketCount_Factory raffleUserTicketCountProvider, GetRafflePlayCoupon_Factory rafflePlayCouponProvider, Provider<SessionManager> sessionManagerProvider, GetBalance_Factory balanceProvider, Provider<AnalyticsManager> analyticsManagerProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<ProgressDialogFactory> progressDialogFactoryProvider, Provider<Navigator> navigatorProvider, RaffleDetailMapper_Factory raffleDetailMapperProvider) {
        this.raffleDetailProvider = raffleDetailProvider;
        this.raffleUserTicketCountProvider = raffleUserTicketCountProvider;
        this.rafflePlayCouponProvider = rafflePlayCouponProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.balanceProvider = balanceProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.progressDialogFactoryProvider = progressDialogFactoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.raffleDetailMapperProvider = raffleDetailMapperProvider;
    }

    /**
     * Resolves the ten providers left to right and constructs a new presenter on each call.
     * Because raffleDetailMapperProvider is a RaffleDetailMapper_Factory, each presenter receives
     * its own mapper instance. An exception from any provider propagates and leaves no presenter
     * built.
     */
    @Override
    public final RaffleDetailPresenter get() {
        return new RaffleDetailPresenter(this.raffleDetailProvider.get(), this.raffleUserTicketCountProvider.get(), this.rafflePlayCouponProvider.get(), this.sessionManagerProvider.get(), this.balanceProvider.get(), this.analyticsManagerProvider.get(), this.resourceRepositoryProvider.get(), this.progressDialogFactoryProvider.get(), this.navigatorProvider.get(), this.raffleDetailMapperProvider.get());
    }
}
