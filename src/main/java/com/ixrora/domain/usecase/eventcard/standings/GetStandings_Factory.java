/*
 * Supplies Dagger with GetStandings. The constructor stores an EventCardRepository provider and a
 * PostExecutionThread provider for use by get().
 */
package com.ixrora.domain.usecase.eventcard.standings;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetStandings_Factory implements Factory<GetStandings> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetStandings_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetStandings get() {
    // Each call reads both providers and returns a new GetStandings, with the repository as the
    // first constructor argument.
    return new GetStandings(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
