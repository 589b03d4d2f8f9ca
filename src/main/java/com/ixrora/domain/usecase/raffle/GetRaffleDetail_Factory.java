/*
 * Supplies GetRaffleDetail objects to Dagger by keeping two providers and resolving them lazily
 * when get() is called.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleDetail_Factory implements Factory<GetRaffleDetail> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleDetail_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleDetail get() {
    // Each call builds a fresh GetRaffleDetail; the repository argument is evaluated before the
    // post-execution-thread argument.
    return new GetRaffleDetail(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
