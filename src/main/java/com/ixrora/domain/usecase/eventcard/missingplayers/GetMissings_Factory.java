/*
 * Supplies Dagger with GetMissings. It holds an EventCardRepository provider and a
 * PostExecutionThread provider.
 */
package com.ixrora.domain.usecase.eventcard.missingplayers;

import com.ixrora.domain.executor.PostExecutionThread;
import com.ixrora.domain.usecase.eventcard.EventCardRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetMissings_Factory implements Factory<GetMissings> {
  public final Provider<EventCardRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetMissings_Factory(Provider<EventCardRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetMissings get() {
    // Each call draws both values and passes them, repository first, to a newly created
    // GetMissings.
    return new GetMissings(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
