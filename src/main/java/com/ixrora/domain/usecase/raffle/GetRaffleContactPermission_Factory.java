/*
 * Supplies GetRaffleContactPermission objects to Dagger by storing two providers and resolving
 * both inside get() instead of at construction time.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleContactPermission_Factory implements Factory<GetRaffleContactPermission> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleContactPermission_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleContactPermission get() {
    // Creates a new object per call; Java evaluates the arguments left to right, so
    // RaffleRepository is obtained before the post-execution thread.
    return new GetRaffleContactPermission(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
