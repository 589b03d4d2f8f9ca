/*
 * Supplies LeagueTableMapper instances to Dagger, building each mapper from the resource
 * repository that the held provider returns.
 */
package com.ixrora.ui.eventcard.league.card.table.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueTableMapper_Factory implements Factory {
    public final Provider<ResourceRepository> resourceRepositoryProvider;

    public LeagueTableMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Each call creates a new mapper and reads the repository provider again.
     */
    @Override
    public final Object get() {
        return new LeagueTableMapper(resourceRepositoryProvider.get());
    }
}
