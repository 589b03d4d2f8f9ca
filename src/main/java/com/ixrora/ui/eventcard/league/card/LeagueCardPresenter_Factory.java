/*
 * Supplies LeagueCardPresenter instances to Dagger. It holds four providers, one for each
 * constructor dependency. Each get() call asks every provider for a value and passes the four
 * values to a new presenter.
 */
package com.ixrora.ui.eventcard.league.card;

import com.ixrora.domain.usecase.eventcard.league.GetLeague;
import com.ixrora.domain.usecase.eventcard.league.GetLeague_Factory;
import com.ixrora.ui.eventcard.league.LeagueManager;
import com.ixrora.ui.eventcard.league.TabItemFactory;
import com.ixrora.ui.eventcard.league.card.mapper.LeagueMapper;
import com.ixrora.ui.eventcard.league.card.mapper.LeagueMapper_Factory;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class LeagueCardPresenter_Factory implements Factory {
    public final Provider<GetLeague> getLeagueProvider;

    public final Provider<TabItemFactory> tabItemFactoryProvider;

    public final Provider<LeagueMapper> leagueMapperProvider;

    public final Provider<LeagueManager> leagueManagerProvider;

    /**
     * Concrete GetLeague and LeagueMapper factories are accepted here and stored in Provider
     * fields, because Dagger factories are themselves providers.
     */
    public LeagueCardPresenter_Factory(GetLeague_Factory getLeagueProvider,
            Provider<TabItemFactory> tabItemFactoryProvider,
            LeagueMapper_Factory leagueMapperProvider,
            Provider<LeagueManager> leagueManagerProvider) {
        this.getLeagueProvider = getLeagueProvider;
        this.tabItemFactoryProvider = tabItemFactoryProvider;
        this.leagueMapperProvider = leagueMapperProvider;
        this.leagueManagerProvider = leagueManagerProvider;
    }

    /**
     * Builds a new presenter on every call and reads the providers in constructor order: use case,
     * tab item factory, mapper, then manager.
     */
    @Override
    public final Object get() {
        return new LeagueCardPresenter(getLeagueProvider.get(), tabItemFactoryProvider.get(), leagueMapperProvider.get(), leagueManagerProvider.get());
    }
}
