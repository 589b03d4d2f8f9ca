/*
 * Creates TouchIdSettingsPresenter instances for Dagger from four providers for fingerprint
 * handling, local storage, alert dialogs and resources. Unlike the other presenter factories here,
 * every constructor parameter is a generically typed Provider, and none is a generated use-case
 * factory.
 */
package com.ixrora.ui.user.settings.touchid;

import com.ixrora.data.cache.LocalStorage;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.helper.fingerprints.FingerprintHandler;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TouchIdSettingsPresenter_Factory implements Factory<TouchIdSettingsPresenter> {
    public final Provider<FingerprintHandler> fingerprintHandlerProvider;

    public final Provider<LocalStorage> localStorageProvider;

    public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public TouchIdSettingsPresenter_Factory(Provider<FingerprintHandler> fingerprintHandlerProvider,
        Provider<LocalStorage> localStorageProvider,
        Provider<AlertDialogFactory> alertDialogFactoryProvider,
        Provider<ResourceRepository> resourceRepositoryProvider) {
        this.fingerprintHandlerProvider = fingerprintHandlerProvider;
        this.localStorageProvider = localStorageProvider;
        this.alertDialogFactoryProvider = alertDialogFactoryProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override 
    public final TouchIdSettingsPresenter get() {
        // A new presenter is returned per call, with each provider consulted once in the order the
        // presenter constructor expects. A failure in one provider stops the rest.
        return new TouchIdSettingsPresenter(fingerprintHandlerProvider.get(), localStorageProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get());
    }
}
