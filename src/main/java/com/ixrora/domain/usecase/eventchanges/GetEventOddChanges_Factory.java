/*
 * Supplies Dagger with GetEventOddChanges. It holds an EventChangesRepository provider and a
 * PostExecutionThread provider, both set at construction.
 */
package com.ixrora.domain.usecase.eventchanges;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEventOddChanges_Factory implements Factory<GetEventOddChanges> {
  public final Provider<EventChangesRepository> eventChangesRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetEventOddChanges_Factory(Provider<EventChangesRepository> eventChangesRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventChangesRepositoryProvider = eventChangesRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetEventOddChanges get() {
    // Each call draws both values and builds a fresh GetEventOddChanges, passing the repository
    // first and the thread second.
    return new GetEventOddChanges(eventChangesRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
