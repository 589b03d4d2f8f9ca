/*
 * Builds GetStatistics for Dagger. It holds the EventCardRepository and PostExecutionThread
 * providers that are given at construction.
 */
package com.ixrora.domain.usecase.eventcard.statistics;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetStatistics_Factory implements Factory<GetStatistics> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetStatistics_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetStatistics get() {
    // Each call creates a fresh GetStatistics; whether its repository and thread are shared
    // between instances depends on the providers.
    return new GetStatistics(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
