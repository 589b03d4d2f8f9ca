/*
 * Builds a TribuneManager from a SessionManager and a ResourceRepository, each pulled from its own
 * Provider only when get is called.
 */
package com.ixrora.ui.tribune;

import com.ixrora.session.SessionManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneManager_Factory implements Factory<TribuneManager> {

    public final Provider<SessionManager> sessionManagerProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public TribuneManager_Factory(Provider<SessionManager> sessionManagerProvider, Provider<ResourceRepository> resourceRepositoryProvider) {
        this.sessionManagerProvider = sessionManagerProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Each call asks both providers again and constructs a new TribuneManager; whether the
     * arguments are shared instances depends on how those providers are scoped.
     */
    @Override // javax.inject.Provider
    public final TribuneManager get() {
        return new TribuneManager(this.sessionManagerProvider.get(), this.resourceRepositoryProvider.get());
    }
}
