/*
 * Supplies GetVerification objects to Dagger from a RegisterRepository provider and a
 * post-execution-thread provider, neither resolved in the constructor.
 */
package com.ixrora.domain.usecase.register;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetVerification_Factory implements Factory<GetVerification> {
  public final Provider<RegisterRepository> registerRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetVerification_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetVerification get() {
    // Each call queries both providers and wraps the results in a fresh GetVerification; repeated
    // calls never return the same object.
    return new GetVerification(registerRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
