/*
 * Supplies ChangePasswordPresenter instances to Dagger from nine providers: the change-password
 * use case, alert dialog and alerter helpers, session, resources, fingerprint handling, local
 * storage, navigation and CMS config. The constructor records the providers without resolving
 * them. Every get() call resolves each provider once and builds a new presenter. Presenters are
 * therefore not shared between calls, although a provider may still hand back an object it shares.
 */
package com.ixrora.ui.user.settings.password;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.data.repository.cmsconfig.CmsConfigDataRepository;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.user.ChangePassword;
import com.ixrora.domain.usecase.user.ChangePassword_Factory;
import com.ixrora.helper.fingerprints.FingerprintHandler;
import com.ixrora.session.SessionManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChangePasswordPresenter_Factory implements Factory<ChangePasswordPresenter> {
    public final Provider<ChangePassword> changePasswordProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<AlerterHelper> alerterHelperProvider;

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public final Provider<FingerprintHandler> fingerprintHandlerProvider;

    public final Provider<LocalStorage> localStorageProvider;

    public final Provider<Navigator> navigatorProvider;

    public final Provider<CmsConfigDataRepository> cmsConfigDataRepositoryProvider;

    /**
     * Only changePasswordProvider is typed as the generated ChangePassword_Factory, which is a
     * Dagger Factory and therefore a Provider. The other eight are raw Provider values assigned to
     * the typed fields below.
     */
    public ChangePasswordPresenter_Factory(
        ChangePassword_Factory changePasswordProvider,
        Provider alertDialogFactoryProvider,
        Provider alerterHelperProvider,
        Provider sessionManagerProvider,
        Provider resourceRepositoryProvider,
        Provider fingerprintHandlerProvider,
        Provider localStorageProvider, Provider navigatorProvider,
        Provider cmsConfigDataRepositoryProvider) {
        this.changePasswordProvider = changePasswordProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.alerterHelperProvider = alerterHelperProvider;
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.fingerprintHandlerProvider = fingerprintHandlerProvider;
        this.localStorageProvider = localStorageProvider;
        this.navigatorProvider = navigatorProvider;
        this.cmsConfigDataRepositoryProvider = cmsConfigDataRepositoryProvider;
    }

    @Override 
    public final ChangePasswordPresenter get() {
        // The arguments must stay in the exact order of the presenter constructor's parameters,
        // because they are matched by position alone. An exception from any provider ends the call
        // before the later providers run.
        return new ChangePasswordPresenter(changePasswordProvider.get(), alertDialogFactoryProvider.get(), alerterHelperProvider.get(), sessionManagerProvider.get(), resourceRepositoryProvider.get(), fingerprintHandlerProvider.get(), localStorageProvider.get(), navigatorProvider.get(), cmsConfigDataRepositoryProvider.get());
    }
}
