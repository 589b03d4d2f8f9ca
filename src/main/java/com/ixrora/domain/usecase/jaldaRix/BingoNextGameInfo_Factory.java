/*
 * Supplies Dagger with BingoNextGameInfo. The constructor stores a JaldaRixRepository provider and
 * a PostExecutionThread provider.
 */
package com.ixrora.domain.usecase.jaldaRix;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BingoNextGameInfo_Factory implements Factory<BingoNextGameInfo> {
  public final Provider<JaldaRixRepository> jaldaRixRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BingoNextGameInfo_Factory(Provider<JaldaRixRepository> jaldaRixRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.jaldaRixRepositoryProvider = jaldaRixRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BingoNextGameInfo get() {
    // Each call reads both providers and returns a new BingoNextGameInfo, with the repository
    // passed first and the thread second.
    return new BingoNextGameInfo(jaldaRixRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
