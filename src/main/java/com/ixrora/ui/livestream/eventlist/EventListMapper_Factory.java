/*
 * Dagger factory that builds a new EventListMapper on each get() from a ResourceRepository fetched
 * from its stored provider.
 */
package com.ixrora.ui.livestream.eventlist;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class EventListMapper_Factory implements Factory {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public EventListMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    @Override // javax.inject.Provider
    public final Object get() {
        // The repository is fetched on each call, so whether mappers share one depends on how that
        // provider is scoped.
        return new EventListMapper(this.resourceRepositoryProvider.get());
    }
}
