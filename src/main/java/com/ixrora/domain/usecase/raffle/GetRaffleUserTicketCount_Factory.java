/*
 * Supplies GetRaffleUserTicketCount objects to Dagger; the constructor stores two providers, and
 * get() resolves them and hands both to the GetRaffleUserTicketCount constructor.
 */
package com.ixrora.domain.usecase.raffle;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRaffleUserTicketCount_Factory implements Factory<GetRaffleUserTicketCount> {
  public final Provider<RaffleRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRaffleUserTicketCount_Factory(Provider<RaffleRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRaffleUserTicketCount get() {
    // No object is kept between calls, so every get() yields a newly built instance.
    return new GetRaffleUserTicketCount(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
