/*
 * Builds a new WriterMapper on each get() call from a GameListMapper, a BetMapper and a
 * ResourceRepository, each fetched from its stored provider at call time; the three providers are
 * fixed at construction.
 */
package com.ixrora.ui.eventcard.writer.mapper;

import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WriterMapper_Factory implements Factory<WriterMapper> {
  public final Provider<GameListMapper> gameListMapperProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public WriterMapper_Factory(Provider<GameListMapper> gameListMapperProvider,
      Provider<BetMapper> betMapperProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.gameListMapperProvider = gameListMapperProvider;
    this.betMapperProvider = betMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public WriterMapper get() {
    // Arguments are fetched left to right; an exception from any provider stops the call before a
    // mapper exists.
    return new WriterMapper(gameListMapperProvider.get(), betMapperProvider.get(), resourceRepositoryProvider.get());
  }
}
