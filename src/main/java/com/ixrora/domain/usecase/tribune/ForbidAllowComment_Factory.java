/*
 * Dagger Factory for ForbidAllowComment that resolves a TribuneRepository and a
 * PostExecutionThread from stored providers whenever an instance is requested.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForbidAllowComment_Factory implements Factory<ForbidAllowComment> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public ForbidAllowComment_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public ForbidAllowComment get() {
    // Each get returns a new ForbidAllowComment, and the two provider results are passed
    // positionally, repository before thread.
    return new ForbidAllowComment(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
