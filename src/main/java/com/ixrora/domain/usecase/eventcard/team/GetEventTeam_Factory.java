/*
 * Supplies Dagger with GetEventTeam. It keeps one EventCardRepository provider and one
 * PostExecutionThread provider, which are set in the constructor.
 */
package com.ixrora.domain.usecase.eventcard.team;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEventTeam_Factory implements Factory<GetEventTeam> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetEventTeam_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetEventTeam get() {
    // Each call builds a separate GetEventTeam from the current provider values, with the
    // repository passed first.
    return new GetEventTeam(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
