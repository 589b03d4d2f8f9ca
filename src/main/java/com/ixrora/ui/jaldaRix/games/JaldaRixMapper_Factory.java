/*
 * Creates a new JaldaRixMapper on each get() call, passing it the ResourceRepository that its
 * single stored provider returns at that moment; no mapper is kept between calls.
 */
package com.ixrora.ui.jaldaRix.games;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class JaldaRixMapper_Factory implements Factory {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public JaldaRixMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override
    public final Object get() {
        return new JaldaRixMapper(this.resourceRepositoryProvider.get());
    }
}
