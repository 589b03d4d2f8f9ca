/*
 * Supplies Dagger with GetEventOdds. The constructor keeps an EventCardRepository provider and a
 * PostExecutionThread provider.
 */
package com.ixrora.domain.usecase.eventcard.eventodds;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEventOdds_Factory implements Factory<GetEventOdds> {
  public final Provider<EventCardRepository> eventRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetEventOdds_Factory(Provider<EventCardRepository> eventRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventRepositoryProvider = eventRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetEventOdds get() {
    // Each call draws one value from each provider and constructs a new GetEventOdds with the
    // repository first and the thread second.
    return new GetEventOdds(eventRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
