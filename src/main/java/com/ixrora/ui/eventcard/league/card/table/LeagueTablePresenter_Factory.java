/*
 * Supplies LeagueTablePresenter instances to Dagger. It holds providers for the league manager,
 * the table mapper and the resource repository. Each get() call builds a new presenter from one
 * value taken from each provider.
 */
package com.ixrora.ui.eventcard.league.card.table;

import com.ixrora.ui.eventcard.league.LeagueManager;
import com.ixrora.ui.eventcard.league.card.table.mapper.LeagueTableMapper;
import com.ixrora.ui.eventcard.league.card.table.mapper.LeagueTableMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueTablePresenter_Factory implements Factory<LeagueTablePresenter> {
    public final Provider<LeagueManager> leagueManagerProvider;

    public final Provider<LeagueTableMapper> leagueTableMapperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * The mapper argument is a concrete LeagueTableMapper factory, which Dagger accepts as a
     * Provider.
     */
    public LeagueTablePresenter_Factory(Provider<LeagueManager> leagueManagerProvider,
            LeagueTableMapper_Factory leagueTableMapperProvider,
            Provider<ResourceRepository> resourceRepositoryProvider) {
        this.leagueManagerProvider = leagueManagerProvider;
        this.leagueTableMapperProvider = leagueTableMapperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Returns the presenter type directly, so callers need no cast. Every call reads all three
     * providers and creates a separate instance.
     */
    @Override
    public final LeagueTablePresenter get() {
        return new LeagueTablePresenter(leagueManagerProvider.get(), leagueTableMapperProvider.get(), resourceRepositoryProvider.get());
    }
}
