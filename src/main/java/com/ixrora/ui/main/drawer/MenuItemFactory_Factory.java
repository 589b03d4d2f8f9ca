/*
 * Creates a new MenuItemFactory on every get() call, built from the session manager and the
 * resource repository fetched from the two stored Providers, in that order.
 */
package com.ixrora.ui.main.drawer;

import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class MenuItemFactory_Factory implements Factory<MenuItemFactory> {

    public MenuItemFactory_Factory(Provider<SessionManager> sessionManagerProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Both Providers are queried on each call, so the result shares those two dependencies with
     * other objects only when the Providers are scoped.
     */
    @Override // javax.inject.Provider
    public final MenuItemFactory get() {
        return new MenuItemFactory(this.sessionManagerProvider.get(), this.resourceRepositoryProvider.get());
    }

    public final Provider<SessionManager> sessionManagerProvider;
    public final Provider<ResourceRepository> resourceRepositoryProvider;
}
