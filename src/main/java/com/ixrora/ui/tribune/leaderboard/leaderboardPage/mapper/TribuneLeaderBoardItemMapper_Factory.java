/*
 * Dagger Factory that builds a TribuneLeaderBoardItemMapper on each get() call. It fetches a
 * TribuneManager and then a ResourceRepository from their providers and passes them to the
 * constructor in that order.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage.mapper;

import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneLeaderBoardItemMapper_Factory implements Factory<TribuneLeaderBoardItemMapper> {
  public final Provider<TribuneManager> managerProvider;

  public final Provider<ResourceRepository> repositoryProvider;

  public TribuneLeaderBoardItemMapper_Factory(Provider<TribuneManager> managerProvider,
      Provider<ResourceRepository> repositoryProvider) {
    this.managerProvider = managerProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public TribuneLeaderBoardItemMapper get() {
    // No instance is kept, so repeated calls return distinct mappers.
    return new TribuneLeaderBoardItemMapper(managerProvider.get(), repositoryProvider.get());
  }
}
