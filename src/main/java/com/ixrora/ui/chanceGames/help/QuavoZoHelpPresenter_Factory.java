/*
 * Creates a new QuavoZoHelpPresenter on each get() call, passing it the ResourceRepository the
 * stored provider returns at that moment.
 */
package com.ixrora.ui.chanceGames.help;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class QuavoZoHelpPresenter_Factory implements Factory {

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public QuavoZoHelpPresenter_Factory(Provider<ResourceRepository> provider) {
        this.resourceRepositoryProvider = provider;
    }

    @Override
    public final Object get() {
        return new QuavoZoHelpPresenter(this.resourceRepositoryProvider.get());
    }
}
