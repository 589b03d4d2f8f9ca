/*
 * Supplies GetHippodromesForPredictions objects to Dagger; the constructor only stores the
 * SelvoVexRepository provider and the post-execution-thread provider, and get() resolves them.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetHippodromesForPredictions_Factory implements Factory<GetHippodromesForPredictions> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetHippodromesForPredictions_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetHippodromesForPredictions get() {
    // Each call constructs a separate GetHippodromesForPredictions, obtaining the repository
    // before the post-execution thread since arguments are evaluated left to right.
    return new GetHippodromesForPredictions(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
