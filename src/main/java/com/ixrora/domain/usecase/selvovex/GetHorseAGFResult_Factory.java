/*
 * Supplies GetHorseAGFResult objects to Dagger from a SelvoVexRepository provider and a
 * post-execution-thread provider, neither queried in the constructor.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetHorseAGFResult_Factory implements Factory<GetHorseAGFResult> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetHorseAGFResult_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetHorseAGFResult get() {
    // Every call resolves both providers and returns a newly built GetHorseAGFResult, so repeated
    // calls give distinct objects.
    return new GetHorseAGFResult(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
