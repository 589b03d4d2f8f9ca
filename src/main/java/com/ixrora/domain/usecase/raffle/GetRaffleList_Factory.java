/*
 * Supplies GetRaffleList objects to Dagger; the constructor only records a RaffleRepository
 * provider and a post-execution-thread provider.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleList_Factory implements Factory<GetRaffleList> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleList_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleList get() {
    // Both providers are queried on every call, repository first, and the results are wrapped in a
    // newly constructed GetRaffleList rather than a cached one.
    return new GetRaffleList(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
