/*
 * Builds GetWriter for Dagger. The constructor stores an EventCardRepository provider and a
 * PostExecutionThread provider for later use.
 */
package com.ixrora.domain.usecase.eventcard.writer;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetWriter_Factory implements Factory<GetWriter> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetWriter_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetWriter get() {
    // Each call asks both providers for a value and creates a new GetWriter, with the repository
    // as the first argument.
    return new GetWriter(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
