/*
 * Supplies Dagger with GetLeagueFixture. The constructor stores an EventCardRepository provider
 * and a PostExecutionThread provider, which get() reads.
 */
package com.ixrora.domain.usecase.eventcard.league;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLeagueFixture_Factory implements Factory<GetLeagueFixture> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLeagueFixture_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLeagueFixture get() {
    // Each call builds a new GetLeagueFixture from fresh provider values; the argument order is
    // repository first, then the post-execution thread.
    return new GetLeagueFixture(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
