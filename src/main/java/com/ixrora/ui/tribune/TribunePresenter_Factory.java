/*
 * Builds a TribunePresenter by pulling seventeen dependencies from the Provider fields set in the
 * constructor and passing them positionally to the presenter's constructor. GetUser, CreateUser,
 * PollNotifications, NicknameForcedInfo and both sorting factories arrive as their concrete
 * factory classes; the rest arrive as untyped Provider values stored in typed fields. Nothing is
 * cached here: every get call asks every provider again and constructs a fresh presenter.
 */
package com.ixrora.ui.tribune;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.CreateUser;
import com.ixrora.domain.usecase.tribune.CreateUser_Factory;
import com.ixrora.domain.usecase.tribune.GetUser;
import com.ixrora.domain.usecase.tribune.GetUser_Factory;
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo;
import com.ixrora.domain.usecase.tribune.NicknameForcedInfo_Factory;
import com.ixrora.domain.usecase.tribune.PollNotifications;
import com.ixrora.domain.usecase.tribune.PollNotifications_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.betslip.BetManager;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory;
import com.ixrora.ui.tribune.factory.TribuneFeedSortingFactory_Factory;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribunePresenter_Factory implements Factory<TribunePresenter> {

    /**
     * Field order mirrors the presenter constructor's parameter order and get reads them in that
     * order, so adding or moving a dependency means changing the field, the constructor parameter
     * and the argument position in get together.
     */
    public final Provider<TribuneManager> tribuneManagerProvider;

    public final Provider<GetUser> getUserProvider;

    public final Provider<CreateUser> createUserProvider;

    public final Provider<PollNotifications> pollNotificationsProvider;

    /**
     * Passed as the fifth presenter argument; secondTribuneFeedSortingFactoryProvider is a
     * separate provider passed as the thirteenth, and each is asked once per get.
     */
    public final Provider<TribuneFeedSortingFactory> tribuneFeedSortingFactoryProvider;

    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<Navigator> navigatorProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;

    public final Provider<NicknameForcedInfo> nicknameForcedInfoProvider;

    /**
     * Kept apart from tribuneFeedSortingFactoryProvider even though both yield
     * TribuneFeedSortingFactory; swapping the two would swap which presenter parameter receives
     * which object without any compile error.
     */
    public final Provider<TribuneFeedSortingFactory> secondTribuneFeedSortingFactoryProvider;
    public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

    public final Provider<LocalStorage> localStorageProvider;

    public final Provider<GsonProvider> gsonProviderProvider;

    public final Provider<BetManager> betManagerProvider;

    /**
     * The untyped Provider parameters go into typed fields without a type check, so the type each
     * must yield is fixed only by its field; a mismatch surfaces as a ClassCastException from get,
     * not here. The factory-typed parameters compile only because those classes are Provider
     * subtypes.
     */
    public TribunePresenter_Factory(Provider tribuneManagerProvider, GetUser_Factory getUserProvider, CreateUser_Factory createUserProvider, PollNotifications_Factory pollNotificationsProvider, TribuneFeedSortingFactory_Factory tribuneFeedSortingFactoryProvider, Provider tribuneNavigationControllerProvider, Provider sessionManagerProvider, Provider alertDialogFactoryProvider, Provider resourceRepositoryProvider, Provider navigatorProvider, Provider analyticsManagerProvider, NicknameForcedInfo_Factory nicknameForcedInfoProvider, TribuneFeedSortingFactory_Factory secondTribuneFeedSortingFactoryProvider, Provider cmsConfigDataRepositoryProvider, Provider localStorageProvider, Provider gsonProviderProvider, Provider betManagerProvider) {
        this.tribuneManagerProvider = tribuneManagerProvider;
        this.getUserProvider = getUserProvider;
        this.createUserProvider = createUserProvider;
        this.pollNotificationsProvider = pollNotificationsProvider;
        this.tribuneFeedSortingFactoryProvider = tribuneFeedSortingFactoryProvider;
        this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.navigatorProvider = navigatorProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.nicknameForcedInfoProvider = nicknameForcedInfoProvider;
        this.secondTribuneFeedSortingFactoryProvider = secondTribuneFeedSortingFactoryProvider;
        this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
        this.localStorageProvider = localStorageProvider;
        this.gsonProviderProvider = gsonProviderProvider;
        this.betManagerProvider = betManagerProvider;
    }

    @Override // javax.inject.Provider
    public final TribunePresenter get() {
        // Arguments are evaluated left to right, so providers are queried in field order; if one
        // throws, the later providers are not queried and no presenter is made.
        return new TribunePresenter(this.tribuneManagerProvider.get(), this.getUserProvider.get(), this.createUserProvider.get(), this.pollNotificationsProvider.get(), this.tribuneFeedSortingFactoryProvider.get(), this.tribuneNavigationControllerProvider.get(), this.sessionManagerProvider.get(), this.alertDialogFactoryProvider.get(), this.resourceRepositoryProvider.get(), this.navigatorProvider.get(), this.analyticsManagerProvider.get(), this.nicknameForcedInfoProvider.get(), this.secondTribuneFeedSortingFactoryProvider.get(), this.cmsConfigDataRepositoryProvider.get(), this.localStorageProvider.get(), this.gsonProviderProvider.get(), this.betManagerProvider.get());
    }
}
