/*
 * Builds StatisticsPresenter instances for Dagger from six providers: navigation, statistics and
 * stats-market use cases, statistics and chart item mappers, and resources. Providers are stored
 * once, and each get resolves all six again, left to right, and passes them to a new presenter.
 */
package com.ixrora.ui.eventcard.statistics;

import com.ixrora.domain.usecase.eventcard.statistics.GetStatistics;
import com.ixrora.domain.usecase.eventcard.statistics.GetStatistics_Factory;
import com.ixrora.domain.usecase.eventcard.statistics.GetStatsMarkets;
import com.ixrora.domain.usecase.eventcard.statistics.GetStatsMarkets_Factory;
import com.ixrora.ui.eventcard.statistics.chart.mapper.ChartItemMapper;
import com.ixrora.ui.eventcard.statistics.chart.mapper.ChartItemMapper_Factory;
import com.ixrora.ui.eventcard.statistics.mapper.StatisticsMapper;
import com.ixrora.ui.eventcard.statistics.mapper.StatisticsMapper_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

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
public final class StatisticsPresenter_Factory implements Factory<StatisticsPresenter> {
  // Held as a provider so the navigator is looked up per presenter instead of once when the
  // factory is made.
  public final Provider<Navigator> navigatorProvider;

  public final Provider<GetStatistics> statisticsProvider;

  public final Provider<StatisticsMapper> statisticsMapperProvider;

  public final Provider<ChartItemMapper> chartItemMapperProvider;

  public final Provider<GetStatsMarkets> statsMarketsProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  // Only the first and last arguments are raw Provider; the four in between are concrete generated
  // factories, and all six are stored into typed fields through unchecked conversion.
  public StatisticsPresenter_Factory(Provider navigatorProvider,
      GetStatistics_Factory statisticsProvider,
      StatisticsMapper_Factory statisticsMapperProvider,
      ChartItemMapper_Factory chartItemMapperProvider,
      GetStatsMarkets_Factory statsMarketsProvider,
      Provider resourceRepositoryProvider) {
    this.navigatorProvider = navigatorProvider;
    this.statisticsProvider = statisticsProvider;
    this.statisticsMapperProvider = statisticsMapperProvider;
    this.chartItemMapperProvider = chartItemMapperProvider;
    this.statsMarketsProvider = statsMarketsProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  // A mismatched raw provider would fail here with a ClassCastException rather than at
  // construction.
  @Override
  public final StatisticsPresenter get() {
    return new StatisticsPresenter(navigatorProvider.get(), statisticsProvider.get(), statisticsMapperProvider.get(), chartItemMapperProvider.get(), statsMarketsProvider.get(), resourceRepositoryProvider.get());
  }
}
