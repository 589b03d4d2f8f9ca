/*
 * Dagger factory that builds a new SmartFactsMapper on each get from a game list mapper, a bet
 * mapper and a resource repository. It implements raw Factory, so get returns Object, and
 * SmartFactsPresenter_Factory holds it in a typed Provider field through an unchecked conversion.
 */
package com.ixrora.ui.eventcard.smartfacts.mapper;

import com.ixrora.ui.betslip.mapper.BetMapper;
import com.ixrora.ui.bulletin.mapper.GameListMapper;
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
public final class SmartFactsMapper_Factory implements Factory {
  public final Provider<GameListMapper> gameListMapperProvider;

  public final Provider<BetMapper> betMapperProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public SmartFactsMapper_Factory(Provider<GameListMapper> gameListMapperProvider,
      Provider<BetMapper> betMapperProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.gameListMapperProvider = gameListMapperProvider;
    this.betMapperProvider = betMapperProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  // Resolves the three providers in constructor order every time it is called.
  @Override
  public final Object get() {
    return new SmartFactsMapper(gameListMapperProvider.get(), betMapperProvider.get(), resourceRepositoryProvider.get());
  }
}
