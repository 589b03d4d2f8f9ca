/*
 * Dagger Factory for GetAnotherUserProfile holding a TribuneRepository provider and a
 * PostExecutionThread provider in public final fields.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAnotherUserProfile_Factory implements Factory<GetAnotherUserProfile> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAnotherUserProfile_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAnotherUserProfile get() {
    // Creates one GetAnotherUserProfile per call, passing the repository first and the
    // post-execution thread second; any shared state lives in what the providers return.
    return new GetAnotherUserProfile(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
