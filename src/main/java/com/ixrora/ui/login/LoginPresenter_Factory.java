/*
 * Dagger factory for LoginPresenter. The constructor stores sixteen providers. They cover session
 * state; the normal, automatic and status-change login use cases; local storage and fingerprint
 * handling; navigation, alerts and dialogs; connectivity and analytics; remote message token
 * management; resources and CMS config; Crashlytics; and a bottom-sheet dialog builder factory.
 * Each get() asks every provider for one value and passes all sixteen, in constructor order, to a
 * new LoginPresenter.
 */
package com.ixrora.ui.login;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.login.CancelStatusChangeWithLogin;
import com.ixrora.domain.usecase.login.GetAutoLogin;
import com.ixrora.domain.usecase.login.GetLogin;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.helper.fingerprints.FingerprintHandler;
import com.ixrora.internal.BottomSheetDialogBuilderFactory;
import com.ixrora.internal.BottomSheetDialogBuilderFactory_Factory;
import com.ixrora.messaging.RemoteMessageTokenManager;
import com.ixrora.session.SessionManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;
import com.google.firebase.crashlytics.FirebaseCrashlytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
    /**
     * Fields are declared alphabetically, which differs from the order the constructor and get()
     * use, so match a field to its constructor argument by name, not by position.
     */
    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
    public final Provider<AlerterHelper> alerterHelperProvider;
    public final Provider<AnalyticsManager> analyticsManagerProvider;
    public final Provider<BottomSheetDialogBuilderFactory> bottomSheetDialogBuilderFactoryProvider;
    public final Provider<CancelStatusChangeWithLogin> cancelStatusChangeWithLoginProvider;
    public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;
    public final Provider<ConnectivityHelper> connectivityHelperProvider;
    public final Provider<FingerprintHandler> fingerprintHandlerProvider;
    public final Provider<FirebaseCrashlytics> firebaseCrashlyticsProvider;
    public final Provider<GetAutoLogin> getAutoLoginProvider;
    public final Provider<GetLogin> getLoginProvider;
    public final Provider<LocalStorage> localStorageProvider;
    public final Provider<Navigator> navigatorProvider;
    public final Provider<RemoteMessageTokenManager> remoteMessageTokenManagerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<SessionManager> sessionManagerProvider;

    /**
     * Parameter order is the LoginPresenter constructor order, from the session manager first to
     * the bottom-sheet dialog builder factory last. That last parameter is typed as
     * BottomSheetDialogBuilderFactory_Factory and stored as a provider of
     * BottomSheetDialogBuilderFactory. Adding a dependency means adding a parameter, a field
     * assignment and a get() argument at the matching position.
     */
    public LoginPresenter_Factory(Provider sessionManagerProvider, Provider getLoginProvider, Provider getAutoLoginProvider, Provider cancelStatusChangeWithLoginProvider, Provider localStorageProvider, Provider fingerprintHandlerProvider, Provider navigatorProvider, Provider alerterHelperProvider, Provider alertDialogFactoryProvider, Provider connectivityHelperProvider, Provider analyticsManagerProvider, Provider remoteMessageTokenManagerProvider, Provider resourceRepositoryProvider, Provider cmsConfigDataRepositoryProvider, Provider firebaseCrashlyticsProvider, BottomSheetDialogBuilderFactory_Factory bottomSheetDialogBuilderFactoryProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.getLoginProvider = getLoginProvider;
        this.getAutoLoginProvider = getAutoLoginProvider;
        this.cancelStatusChangeWithLoginProvider = cancelStatusChangeWithLoginProvider;
        this.localStorageProvider = localStorageProvider;
        this.fingerprintHandlerProvider = fingerprintHandlerProvider;
        this.navigatorProvider = navigatorProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.connectivityHelperProvider = connectivityHelperProvider;
        this.analyticsManagerProvider = analyticsManagerProvider;
        this.remoteMessageTokenManagerProvider = remoteMessageTokenManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
        this.firebaseCrashlyticsProvider = firebaseCrashlyticsProvider;
        this.bottomSheetDialogBuilderFactoryProvider = bottomSheetDialogBuilderFactoryProvider;
    }

    @Override // javax.inject.Provider
    public final LoginPresenter get() {
        // Each call builds a new LoginPresenter and draws one value from each of the sixteen
        // providers. Whether those values are shared between presenters, for example a single
        // SessionManager, is decided by the providers, not here. If any provider throws, no
        // presenter is returned and the exception propagates out of get().
        return new LoginPresenter(this.sessionManagerProvider.get(), this.getLoginProvider.get(), this.getAutoLoginProvider.get(), this.cancelStatusChangeWithLoginProvider.get(), this.localStorageProvider.get(), this.fingerprintHandlerProvider.get(), this.navigatorProvider.get(), this.alerterHelperProvider.get(), this.alertDialogFactoryProvider.get(), this.connectivityHelperProvider.get(), this.analyticsManagerProvider.get(), this.remoteMessageTokenManagerProvider.get(), this.resourceRepositoryProvider.get(), this.cmsConfigDataRepositoryProvider.get(), this.firebaseCrashlyticsProvider.get(), this.bottomSheetDialogBuilderFactoryProvider.get());
    }
}
