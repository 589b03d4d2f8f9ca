/*
 * Supplies FormStatusPresenter instances to Dagger. It keeps three providers, one for each
 * constructor dependency. Every get() call pulls one value from each provider and builds a new
 * presenter from them.
 */
package com.ixrora.ui.eventcard.league.card.formstatus;

import com.ixrora.ui.eventcard.league.LeagueManager;
import com.ixrora.ui.eventcard.league.card.formstatus.mapper.FormStatusMapper;
import com.ixrora.ui.eventcard.league.card.formstatus.mapper.FormStatusMapper_Factory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FormStatusPresenter_Factory implements Factory {
    public final Provider<LeagueManager> leagueManagerProvider;

    public final Provider<FormStatusMapper> formStatusMapperProvider;

    public final Provider<ResourceRepository> resourceRepositoryProvider;

    /**
     * The mapper argument is a concrete FormStatusMapper factory, and it is stored as a plain
     * Provider.
     */
    public FormStatusPresenter_Factory(Provider<LeagueManager> leagueManagerProvider,
            FormStatusMapper_Factory formStatusMapperProvider,
            Provider<ResourceRepository> resourceRepositoryProvider) {
        this.leagueManagerProvider = leagueManagerProvider;
        this.formStatusMapperProvider = formStatusMapperProvider;
        this.resourceRepositoryProvider = resourceRepositoryProvider;
    }

    /**
     * Each call creates a separate presenter in the order manager, mapper, resource repository, so
     * the mapper factory also builds a new mapper.
     */
    @Override
    public final Object get() {
        return new FormStatusPresenter(leagueManagerProvider.get(), formStatusMapperProvider.get(), resourceRepositoryProvider.get());
    }
}
