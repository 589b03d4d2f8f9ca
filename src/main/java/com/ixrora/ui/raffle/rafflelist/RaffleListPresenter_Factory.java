/*
 * Assembles a RaffleListPresenter from thirteen providers. They cover the raffle use cases
 * (agreement, list, user ticket count, play coupon), the list mapper, the session, the balance,
 * navigation, the progress and custom dialog factories, analytics, resources and the JaldaRix
 * navigation controller. Each get() call draws one fresh value from every provider and hands them
 * to the presenter constructor, so whether instances are shared depends on the providers and not
 * on this class. Six dependencies arrive as concrete factory types and seven as raw Provider
 * values.
 */
package com.ixrora.ui.raffle.rafflelist;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.CustomDialogFactory;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement;
import com.ixrora.domain.usecase.raffle.GetRaffleAgreement_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleList;
import com.ixrora.domain.usecase.raffle.GetRaffleList_Factory;
import com.ixrora.domain.usecase.raffle.GetRafflePlayCoupon;
import com.ixrora.domain.usecase.raffle.GetRafflePlayCoupon_Factory;
import com.ixrora.domain.usecase.raffle.GetRaffleUserTicketCount;
import com.ixrora.domain.usecase.raffle.GetRaffleUserTicketCount_Factory;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController;
import com.ixrora.ui.jaldaRix.JaldaRixNavigationController_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class RaffleListPresenter_Factory implements Factory {
    /**
     * Fields are declared in an order unrelated to the constructor; only their names tie them to
     * the parameters.
     */
    public final Provider<GetRaffleAgreement> agreementProvider;
    public final Provider<GetBalance> balanceProvider;
    public final Provider<CustomDialogFactory> customDialogFactoryProvider;
    public final Provider<Navigator> navProvider;
    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;
    public final Provider<GetRafflePlayCoupon> playCouponProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<GetRaffleUserTicketCount> userTicketCountProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<RaffleListMapper> mapperProvider;
    public final Provider<GetRaffleList> listProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<JaldaRixNavigationController> jaldaRixNavigationControllerProvider;

    /**
     * Each argument is stored unchecked in the field of the same name. The raw Provider arguments
     * get their element type only through the typed fields, so a mismatched provider shows up as a
     * ClassCastException in get() rather than here.
     */
    public RaffleListPresenter_Factory(GetRaffleAgreement_Factory agreementProvider, GetRaffleList_Factory listProvider, GetRaffleUserTicketCount_Factory userTicketCountProvider, GetRafflePlayCoupon_Factory playCouponProvider, RaffleListMapper_Factory mapperProvider, Provider sessionManagerProvider, Provider balanceProvider, Provider navProvider, Provider progressDialogFactoryProvider, Provider analyticsManagerProvider, Provider customDialogFactoryProvider, Provider resourceRepositoryProvider, JaldaRixNavigationController_Factory jaldaRixNavigationControllerProvider) {
        this.agreementProvider = agreementProvider;
        this.listProvider = listProvider;
        this.userTicketCountProvider = userTicketCountProvider;
        this.playCouponProvider = playCouponProvider;
        this.mapperProvider = mapperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.balanceProvider = balanceProvider;
        this.navProvider = navProvider;
        this.progressDialogFactoryProvider = progressDialogFactoryProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.customDialogFactoryProvider = customDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.jaldaRixNavigationControllerProvider = jaldaRixNavigationControllerProvider;
    }

    @Override
    public final Object get() {
        // The order is agreement, list, ticket count, play coupon, mapper, session, balance,
        // navigator, progress dialog, analytics, custom dialog, resources, JaldaRix controller. It
        // follows the presenter's constructor, not the field order above, so reordering fields is
        // harmless but this call must track the constructor.
        return new RaffleListPresenter(this.agreementProvider.get(), this.listProvider.get(), this.userTicketCountProvider.get(), this.playCouponProvider.get(), this.mapperProvider.get(), this.sessionManagerProvider.get(), this.balanceProvider.get(), this.navProvider.get(), this.progressDialogFactoryProvider.get(), this.analyticsManagerProvider.get(), this.customDialogFactoryProvider.get(), this.resourceRepositoryProvider.get(), this.jaldaRixNavigationControllerProvider.get());
    }
}
