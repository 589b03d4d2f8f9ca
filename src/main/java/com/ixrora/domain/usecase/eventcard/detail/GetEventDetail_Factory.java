/*
 * Gives Dagger a way to create GetEventDetail. The constructor stores one EventCardRepository
 * provider and one PostExecutionThread provider for later calls.
 */
package com.ixrora.domain.usecase.eventcard.detail;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEventDetail_Factory implements Factory<GetEventDetail> {
  public final Provider<EventCardRepository> eventCardRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetEventDetail_Factory(Provider<EventCardRepository> eventCardRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.eventCardRepositoryProvider = eventCardRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetEventDetail get() {
    // Each call asks both providers for a value and hands them, repository then thread, to a new
    // GetEventDetail instance.
    return new GetEventDetail(eventCardRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
