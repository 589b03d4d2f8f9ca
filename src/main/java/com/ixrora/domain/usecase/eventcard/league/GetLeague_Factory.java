/*
 * Gives Dagger a way to build GetLeague. It holds the EventCardRepository and PostExecutionThread
 * providers that are set at construction.
 */
package com.ixrora.domain.usecase.eventcard.league;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLeague_Factory implements Factory<GetLeague> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLeague_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLeague get() {
    // Each call asks both providers for a value and returns a new GetLeague, with the repository
    // passed first.
    return new GetLeague(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
