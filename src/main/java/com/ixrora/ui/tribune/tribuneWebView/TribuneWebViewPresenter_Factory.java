/*
 * Builds TribuneWebViewPresenter objects for Dagger from two providers, one for the TribuneManager
 * and one for the TribuneNavigationController, both stored when the factory is constructed.
 */
package com.ixrora.ui.tribune.tribuneWebView;

import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneWebViewPresenter_Factory implements Factory<TribuneWebViewPresenter> {
    public final Provider<TribuneManager> tribuneManagerProvider;
    public final Provider<TribuneNavigationController> tribuneNavigationControllerProvider;

    public TribuneWebViewPresenter_Factory(Provider<TribuneManager> tribuneManagerProvider, Provider<TribuneNavigationController> tribuneNavigationControllerProvider) {
        this.tribuneManagerProvider = tribuneManagerProvider;
        this.tribuneNavigationControllerProvider = tribuneNavigationControllerProvider;
    }

    @Override // javax.inject.Provider
    public final TribuneWebViewPresenter get() {
        // Each call asks both providers in turn, so whether presenters share a manager or
        // navigation controller depends on how those providers are scoped.
        return new TribuneWebViewPresenter(this.tribuneManagerProvider.get(), this.tribuneNavigationControllerProvider.get());
    }
}
