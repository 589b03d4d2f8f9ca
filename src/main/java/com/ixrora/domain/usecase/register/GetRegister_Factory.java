/*
 * Supplies GetRegister objects to Dagger; the constructor only saves the RegisterRepository
 * provider and the post-execution-thread provider.
 */
package com.ixrora.domain.usecase.register;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetRegister_Factory implements Factory<GetRegister> {
  public final Provider<RegisterRepository> registerRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetRegister_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetRegister get() {
    // Every call resolves both providers and returns a newly constructed GetRegister, so no single
    // instance is shared across callers by this class.
    return new GetRegister(registerRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
