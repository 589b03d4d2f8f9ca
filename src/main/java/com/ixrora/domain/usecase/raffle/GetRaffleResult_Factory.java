/*
 * Supplies GetRaffleResult objects to Dagger from a RaffleRepository provider and a
 * post-execution-thread provider, resolved on each request.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleResult_Factory implements Factory<GetRaffleResult> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleResult_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleResult get() {
    // Because Java evaluates arguments left to right, the repository is resolved before the
    // thread, and a new GetRaffleResult is returned each time.
    return new GetRaffleResult(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
