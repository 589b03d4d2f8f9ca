/*
 * Supplies LineupMapper instances to Dagger, building each mapper from the resource repository
 * that the held provider returns.
 */
package com.ixrora.ui.eventcard.lineup;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LineupMapper_Factory implements Factory {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public LineupMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Each call creates a separate mapper.
     */
    @Override
    public final Object get() {
        return new LineupMapper(resourceRepositoryProvider.get());
    }
}
