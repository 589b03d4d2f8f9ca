/*
 * Gives Dagger a way to build GetTeam. The constructor holds the EventCardRepository and
 * PostExecutionThread providers that get() reads.
 */
package com.ixrora.domain.usecase.eventcard.team;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTeam_Factory implements Factory<GetTeam> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTeam_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTeam get() {
    // Each call returns a new GetTeam, constructed with the repository value followed by the
    // thread value.
    return new GetTeam(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
