/*
 * Supplies GetOccupations objects to Dagger by holding two providers and deferring both lookups
 * until get() is called.
 */
package com.ixrora.domain.usecase.register;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetOccupations_Factory implements Factory<GetOccupations> {
  public final Provider<RegisterRepository> registerRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetOccupations_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetOccupations get() {
    // Builds a new GetOccupations on each call, fetching RegisterRepository first and the
    // post-execution thread second, as Java evaluates arguments left to right.
    return new GetOccupations(registerRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
