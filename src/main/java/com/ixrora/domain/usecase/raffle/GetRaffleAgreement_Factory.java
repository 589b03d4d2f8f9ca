/*
 * Supplies GetRaffleAgreement objects to Dagger; the constructor keeps a RaffleRepository provider
 * and a post-execution-thread provider without resolving either.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleAgreement_Factory implements Factory<GetRaffleAgreement> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleAgreement_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleAgreement get() {
    // Each call resolves the repository first, then the thread, and wraps both in a freshly
    // constructed GetRaffleAgreement.
    return new GetRaffleAgreement(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
