/*
 * Dagger factory for BetslipSelvoVexPresenter: the constructor stores sixteen providers, and each
 * get call asks every one of them for a value and passes the results to a newly created presenter.
 * The providers cover resources, dialogs, alerts, connectivity, navigation, the bet manager, the
 * session, serialization, four use cases, AgfChanges and analytics. Nothing is cached here, so two
 * get calls yield two presenters, and whether their dependencies are shared is decided by the
 * providers passed in.
 */
package com.ixrora.ui.selvovex.betslip;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.ProgressDialogFactory;
import com.ixrora.domain.interactor.selvoVex.AgfChanges;
import com.ixrora.domain.interactor.selvoVex.AgfChanges_Factory;
import com.ixrora.domain.usecase.selvovex.PlayCoupon;
import com.ixrora.domain.usecase.selvovex.PlayCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.SaveCoupon;
import com.ixrora.domain.usecase.selvovex.SaveCoupon_Factory;
import com.ixrora.domain.usecase.selvovex.VerifyCoupon;
import com.ixrora.domain.usecase.selvovex.VerifyCoupon_Factory;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.domain.usecase.user.GetBalance_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.helper.interfaces.TabNavigationController;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.selvovex.SelvoVexDialogFactory;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BetslipSelvoVexPresenter_Factory implements Factory {

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<ProgressDialogFactory> progressDialogFactoryProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<ConnectivityHelper> connectivityHelperProvider;

    public final Provider<TabNavigationController> tabNavigationControllerProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<SelvoVexDialogFactory> selvoVexDialogFactoryProvider;

    public final Provider<BetSelvoVexManager> betSelvoVexManagerProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Holds the Dagger provider of the GsonProvider type, not a Gson instance itself.
     */
    public final Provider<GsonProvider> gsonProvider;

    /**
     * This and the next four providers are passed in as concrete generated factories, though the
     * fields keep only their Provider view.
     */
    public final Provider<GetBalance> getBalanceUseCaseProvider;

    public final Provider<PlayCoupon> playCouponUseCaseProvider;

    public final Provider<SaveCoupon> saveCouponUseCaseProvider;

    public final Provider<VerifyCoupon> verifyCouponUseCaseProvider;

    public final Provider<AgfChanges> agfChangesProvider;

    public final Provider<AnalyticsManager> analyticsManagerProvider;

    /**
     * Most parameters are raw Provider types, so the assignments below compile only as unchecked
     * conversions; a provider of the wrong type would surface as a ClassCastException when get
     * builds the presenter, not here.
     */
    public BetslipSelvoVexPresenter_Factory(Provider resourceRepositoryProvider,
            Provider progressDialogFactoryProvider,
            Provider alerterHelperProvider,
            Provider connectivityHelperProvider,
            Provider tabNavigationControllerProvider,
            Provider navigatorProvider,
            Provider selvoVexDialogFactoryProvider,
            Provider betSelvoVexManagerProvider,
            Provider sessionManagerProvider,
            Provider gsonProvider, GetBalance_Factory getBalanceUseCaseProvider,
            PlayCoupon_Factory playCouponUseCaseProvider,
            SaveCoupon_Factory saveCouponUseCaseProvider,
            VerifyCoupon_Factory verifyCouponUseCaseProvider,
            AgfChanges_Factory agfChangesProvider,
            Provider analyticsManagerProvider) {
        // Each assignment only stores the provider; no dependency is created until get runs.
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.progressDialogFactoryProvider = progressDialogFactoryProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.connectivityHelperProvider = connectivityHelperProvider;
        this.tabNavigationControllerProvider = tabNavigationControllerProvider;
        this.navigatorProvider = navigatorProvider;
        this.selvoVexDialogFactoryProvider = selvoVexDialogFactoryProvider;
        this.betSelvoVexManagerProvider = betSelvoVexManagerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.gsonProvider = gsonProvider;
        this.getBalanceUseCaseProvider = getBalanceUseCaseProvider;
        this.playCouponUseCaseProvider = playCouponUseCaseProvider;
        this.saveCouponUseCaseProvider = saveCouponUseCaseProvider;
        this.verifyCouponUseCaseProvider = verifyCouponUseCaseProvider;
        this.agfChangesProvider = agfChangesProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
    }

    @Override
    public final Object get() {
        // Arguments are read in the order the fields were declared and must line up with the
        // presenter constructor's parameter order; a provider that throws aborts construction and
        // no presenter is returned.
        return new BetslipSelvoVexPresenter(resourceRepositoryProvider.get(), progressDialogFactoryProvider.get(), alerterHelperProvider.get(), connectivityHelperProvider.get(), tabNavigationControllerProvider.get(), navigatorProvider.get(), selvoVexDialogFactoryProvider.get(), betSelvoVexManagerProvider.get(), sessionManagerProvider.get(), gsonProvider.get(), getBalanceUseCaseProvider.get(), playCouponUseCaseProvider.get(), saveCouponUseCaseProvider.get(), verifyCouponUseCaseProvider.get(), agfChangesProvider.get(), analyticsManagerProvider.get());
    }
}
