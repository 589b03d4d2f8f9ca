/*
 * Lets Dagger create GetOddChanges. The constructor keeps the EventChangesRepository and
 * PostExecutionThread providers that get() reads.
 */
package com.ixrora.domain.usecase.eventchanges;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetOddChanges_Factory implements Factory<GetOddChanges> {
  public final Provider<EventChangesRepository> eventChangesRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOddChanges_Factory(Provider<EventChangesRepository> eventChangesRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventChangesRepositoryProvider = eventChangesRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOddChanges get() {
    // Each call returns a new GetOddChanges from fresh provider values, with the repository as the
    // first argument.
    return new GetOddChanges(eventChangesRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
