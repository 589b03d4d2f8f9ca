/*
 * Dagger factory for GetSelvoVexDetails that keeps providers for a SelvoVexRepository and a
 * PostExecutionThread and passes their values into the use case constructor.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexDetails_Factory implements Factory<GetSelvoVexDetails> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSelvoVexDetails_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * No instance is cached: each get() builds another GetSelvoVexDetails and queries both providers
   * again, so any sharing comes from how they are bound.
   */
  @Override
  public GetSelvoVexDetails get() {
    return new GetSelvoVexDetails(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
