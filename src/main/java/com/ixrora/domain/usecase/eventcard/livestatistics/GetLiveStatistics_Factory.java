/*
 * Builds GetLiveStatistics for Dagger. The constructor keeps one provider for EventCardRepository
 * and one for PostExecutionThread until get() is called.
 */
package com.ixrora.domain.usecase.eventcard.livestatistics;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetLiveStatistics_Factory implements Factory<GetLiveStatistics> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetLiveStatistics_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetLiveStatistics get() {
    // Each call creates a separate GetLiveStatistics instance; the providers decide whether the
    // repository and the thread passed to it are shared.
    return new GetLiveStatistics(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
