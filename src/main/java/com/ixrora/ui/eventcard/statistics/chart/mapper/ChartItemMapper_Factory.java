/*
 * Dagger factory for ChartItemMapper that holds two providers, one for a ResourceRepository and
 * one for a GameListMapper, and builds a mapper from one value of each.
 */
package com.ixrora.ui.eventcard.statistics.chart.mapper;

import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ChartItemMapper_Factory implements Factory {
  public final Provider<ResourceRepository> repositoryProvider;

  public final Provider<GameListMapper> gameListMapperProvider;

  public ChartItemMapper_Factory(Provider<ResourceRepository> repositoryProvider,
      Provider<GameListMapper> gameListMapperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.gameListMapperProvider = gameListMapperProvider;
  }

  @Override
  public final Object get() {
    // Both providers are read on every call in constructor order, repository first, so each get
    // yields a new mapper.
    return new ChartItemMapper(repositoryProvider.get(), gameListMapperProvider.get());
  }
}
