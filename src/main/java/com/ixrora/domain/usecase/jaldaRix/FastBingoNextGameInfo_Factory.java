/*
 * Creates FastBingoNextGameInfo instances for Dagger. It holds a JaldaRixRepository provider and a
 * PostExecutionThread provider, and resolves both only when get() runs.
 */
package com.ixrora.domain.usecase.jaldaRix;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class FastBingoNextGameInfo_Factory implements Factory<FastBingoNextGameInfo> {
  public final Provider<JaldaRixRepository> jaldaRixRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public FastBingoNextGameInfo_Factory(Provider<JaldaRixRepository> jaldaRixRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.jaldaRixRepositoryProvider = jaldaRixRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call asks both providers again, repository first, and constructs a new
   * FastBingoNextGameInfo, so this class keeps no instance between calls.
   */
  @Override
  public FastBingoNextGameInfo get() {
    return new FastBingoNextGameInfo(jaldaRixRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
