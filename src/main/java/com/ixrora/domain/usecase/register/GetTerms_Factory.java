/*
 * Supplies GetTerms objects to Dagger by storing two providers and resolving them lazily inside
 * get().
 */
package com.ixrora.domain.usecase.register;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetTerms_Factory implements Factory<GetTerms> {
  public final Provider<RegisterRepository> registerRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetTerms_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetTerms get() {
    // A new GetTerms is made per call; RegisterRepository is obtained before the post-execution
    // thread because arguments are evaluated left to right.
    return new GetTerms(registerRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
