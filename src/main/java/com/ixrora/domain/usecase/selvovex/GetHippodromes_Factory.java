/*
 * Supplies GetHippodromes objects to Dagger by keeping two providers and resolving both lazily
 * when an instance is requested.
 */
package com.ixrora.domain.usecase.selvovex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetHippodromes_Factory implements Factory<GetHippodromes> {
  public final Provider<SelvoVexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetHippodromes_Factory(Provider<SelvoVexRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetHippodromes get() {
    // A new GetHippodromes is made per call; the repository is resolved first, then the
    // post-execution thread.
    return new GetHippodromes(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
