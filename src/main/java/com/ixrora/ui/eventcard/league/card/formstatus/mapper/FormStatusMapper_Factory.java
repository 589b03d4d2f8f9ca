/*
 * Supplies FormStatusMapper instances to Dagger, building each mapper from the resource repository
 * that the held provider returns.
 */
package com.ixrora.ui.eventcard.league.card.formstatus.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FormStatusMapper_Factory implements Factory {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public FormStatusMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Each call creates a new mapper and reads the repository provider again.
     */
    @Override
    public final Object get() {
        return new FormStatusMapper(resourceRepositoryProvider.get());
    }
}
