/*
 * Builds StandingsPresenter instances for Dagger from eight providers covering standings and
 * league fixture use cases, table and weekly fixture mappers, statistics data and resources.
 * Providers are stored at construction and resolved again on every get, so each presenter receives
 * whatever each provider hands out at that moment.
 */
package com.ixrora.ui.eventcard.standings;

import com.ixrora.domain.usecase.eventcard.league.GetLeagueFixture;
import com.ixrora.domain.usecase.eventcard.league.GetLeagueFixture_Factory;
import com.ixrora.domain.usecase.eventcard.standings.GetStandings;
import com.ixrora.domain.usecase.eventcard.standings.GetStandings_Factory;
import com.ixrora.domain.usecase.eventcard.statistics.GetStatistics;
import com.ixrora.ui.eventcard.league.card.fixture.mapper.WeeklyFixtureMapper;
import com.ixrora.ui.eventcard.league.card.fixture.mapper.WeeklyFixtureMapper_Factory;
import com.ixrora.ui.eventcard.league.card.table.mapper.LeagueTableMapper;
import com.ixrora.ui.eventcard.league.card.table.mapper.LeagueTableMapper_Factory;
import com.ixrora.ui.eventcard.statistics.StatisticsDataSourceHelper;
import com.ixrora.ui.eventcard.statistics.mapper.StatisticsMapper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class StandingsPresenter_Factory implements Factory<StandingsPresenter> {
  // Each field holds a provider, not a value; get asks all eight in turn, in the presenter
  // constructor's parameter order.
  public final Provider<GetStandings> standingsProvider;

  public final Provider<GetLeagueFixture> leagueFixtureProvider;

  public final Provider<LeagueTableMapper> leagueTableMapperProvider;

  public final Provider<WeeklyFixtureMapper> weeklyFixtureMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<StatisticsMapper> statisticsMapperProvider;

  public final Provider<GetStatistics> statisticsProvider;

  public final Provider<StatisticsDataSourceHelper> statisticsDataSourceHelperProvider;

  // The first four arguments are concrete generated factories, the last four raw Provider;
  // assigning the raw ones to typed fields is unchecked, so a provider of the wrong type only
  // fails with a ClassCastException when get uses it.
  public StandingsPresenter_Factory(GetStandings_Factory standingsProvider,
      GetLeagueFixture_Factory leagueFixtureProvider,
      LeagueTableMapper_Factory leagueTableMapperProvider,
      WeeklyFixtureMapper_Factory weeklyFixtureMapperProvider,
      Provider resourceRepositoryProvider,
      Provider statisticsMapperProvider,
      Provider statisticsProvider,
      Provider statisticsDataSourceHelperProvider) {
    this.standingsProvider = standingsProvider;
    this.leagueFixtureProvider = leagueFixtureProvider;
    this.leagueTableMapperProvider = leagueTableMapperProvider;
    this.weeklyFixtureMapperProvider = weeklyFixtureMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.statisticsMapperProvider = statisticsMapperProvider;
    this.statisticsProvider = statisticsProvider;
    this.statisticsDataSourceHelperProvider = statisticsDataSourceHelperProvider;
  }

  // Creates a new presenter on every call; the values from the four raw-typed providers are cast
  // to their field types here.
  @Override
  public final StandingsPresenter get() {
    return new StandingsPresenter(standingsProvider.get(), leagueFixtureProvider.get(), leagueTableMapperProvider.get(), weeklyFixtureMapperProvider.get(), resourceRepositoryProvider.get(), statisticsMapperProvider.get(), statisticsProvider.get(), statisticsDataSourceHelperProvider.get());
  }
}
