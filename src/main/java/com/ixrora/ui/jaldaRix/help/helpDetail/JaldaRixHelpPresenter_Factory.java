/*
 * Dagger-marked Factory that builds a JaldaRixHelpPresenter from providers of ResourceRepository
 * and GsonProvider. get resolves both providers on every call, resource repository first, and
 * returns a new presenter each time, with no caching in this class.
 */
package com.ixrora.ui.jaldaRix.help.helpDetail;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixHelpPresenter_Factory implements Factory {
    public final Provider<ResourceRepository> resourceRepositoryProvider;
    public final Provider<GsonProvider> gsonProvider;

    public JaldaRixHelpPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider, Provider<GsonProvider> gsonProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
        this.gsonProvider = gsonProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        return new JaldaRixHelpPresenter(this.resourceRepositoryProvider.get(), this.gsonProvider.get());
    }
}
