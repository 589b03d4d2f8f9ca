/*
 * Lets Dagger create GetStatsMarkets. The constructor stores an EventCardRepository provider and a
 * PostExecutionThread provider.
 */
package com.ixrora.domain.usecase.eventcard.statistics;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetStatsMarkets_Factory implements Factory<GetStatsMarkets> {
  public final Provider<EventCardRepository> eventRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetStatsMarkets_Factory(Provider<EventCardRepository> eventRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetStatsMarkets get() {
    // Each call draws one value from each provider and passes them, repository then thread, to a
    // new GetStatsMarkets.
    return new GetStatsMarkets(eventRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
