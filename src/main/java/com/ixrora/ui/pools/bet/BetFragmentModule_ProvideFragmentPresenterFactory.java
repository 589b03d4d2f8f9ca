/*
 * Dagger factory that builds a BetPresenter from eleven providers, one for each presenter
 * constructor argument. The constructor and the static create method only store the module and the
 * providers, so no dependency is resolved at that point. Resolution happens only in get, which
 * asks every provider again on each call and always returns a new presenter. Whether a dependency
 * is shared between presenters therefore depends on each provider's own binding, not on this
 * class.
 */
package com.ixrora.ui.pools.bet;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.coupon.GenerateCouponExternalId;
import com.ixrora.domain.usecase.coupon.GetSportotoCouponDetail;
import com.ixrora.domain.usecase.pools.SaveCoupon;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.pools.PoolsManager;
import com.ixrora.ui.pools.bet.mapper.BetMapper;
import com.ixrora.ui.pools.bet.mapper.BetMapper_Factory;
import com.ixrora.ui.pools.mapper.PoolsMapper;
import com.ixrora.ui.pools.mapper.PoolsMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;
import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import javax.inject.Provider;

@DaggerGenerated
public final class BetFragmentModule_ProvideFragmentPresenterFactory implements Factory<BetPresenter> {
    public final BetFragmentModule module;
    /**
     * Each provider field is named after the type it supplies, and the fields are declared in the
     * order get passes them to the presenter.
     */
    public final Provider<BetMapper> betMapperProvider;
    public final Provider<PoolsManager> poolsManagerProvider;
    public final Provider<GenerateCouponExternalId> generateCouponExternalIdProvider;
    public final Provider<GetSportotoCouponDetail> getSportotoCouponDetailProvider;
    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<SaveCoupon> saveCouponProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<PoolsMapper> poolsMapperProvider;
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<HomeNavigationController> homeNavigationControllerProvider;

    /**
     * The two mapper providers arrive typed as their generated factories and are stored in
     * Provider fields of the matching type. The numbered providers fill the fields in declaration
     * order.
     */
    public BetFragmentModule_ProvideFragmentPresenterFactory(BetFragmentModule betFragmentModule, BetMapper_Factory provider, Provider<PoolsManager> provider2, Provider<GenerateCouponExternalId> provider3, Provider<GetSportotoCouponDetail> provider4, Provider<SessionManager> provider5, Provider<SaveCoupon> provider6, Provider<Navigator> provider7, PoolsMapper_Factory provider8, Provider<AlertDialogFactory> provider9, Provider<ResourceRepository> provider10, Provider<HomeNavigationController> provider11) {
        this.module = betFragmentModule;
        this.betMapperProvider = provider;
        this.poolsManagerProvider = provider2;
        this.generateCouponExternalIdProvider = provider3;
        this.getSportotoCouponDetailProvider = provider4;
        this.sessionManagerProvider = provider5;
        this.saveCouponProvider = provider6;
        this.navigatorProvider = provider7;
        this.poolsMapperProvider = provider8;
        this.alertDialogFactoryProvider = provider9;
        this.resourceRepositoryProvider = provider10;
        this.homeNavigationControllerProvider = provider11;
    }

    @Override // javax.inject.Provider
    public BetPresenter get() {
        // All eleven providers are resolved here, at call time, in presenter-parameter order. A
        // new presenter is built on every call.
        return new BetPresenter(this.betMapperProvider.get(), this.poolsManagerProvider.get(), this.generateCouponExternalIdProvider.get(), this.getSportotoCouponDetailProvider.get(), this.sessionManagerProvider.get(), this.saveCouponProvider.get(), this.navigatorProvider.get(), this.poolsMapperProvider.get(), this.alertDialogFactoryProvider.get(), this.resourceRepositoryProvider.get(), this.homeNavigationControllerProvider.get());
    }

    /**
     * Takes the same arguments as the constructor and only forwards them, so nothing is resolved
     * until get.
     */
    public static BetFragmentModule_ProvideFragmentPresenterFactory create(BetFragmentModule betFragmentModule, BetMapper_Factory provider, Provider<PoolsManager> provider2, Provider<GenerateCouponExternalId> provider3, Provider<GetSportotoCouponDetail> provider4, Provider<SessionManager> provider5, Provider<SaveCoupon> provider6, Provider<Navigator> provider7, PoolsMapper_Factory provider8, Provider<AlertDialogFactory> provider9, Provider<ResourceRepository> provider10, Provider<HomeNavigationController> provider11) {
        return new BetFragmentModule_ProvideFragmentPresenterFactory(betFragmentModule, provider, provider2, provider3, provider4, provider5, provider6, provider7, provider8, provider9, provider10, provider11);
    }
}
