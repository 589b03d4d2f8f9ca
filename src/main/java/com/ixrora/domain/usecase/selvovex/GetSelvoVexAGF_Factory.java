/*
 * Supplies GetSelvoVexAGF objects to Dagger by storing two providers and resolving them only
 * inside get().
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSelvoVexAGF_Factory implements Factory<GetSelvoVexAGF> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetSelvoVexAGF_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetSelvoVexAGF get() {
    // Builds a fresh GetSelvoVexAGF on each call; SelvoVexRepository is obtained before the
    // post-execution thread because Java evaluates arguments left to right.
    return new GetSelvoVexAGF(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
