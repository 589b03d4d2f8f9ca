/*
 * Supplies GetKvkk objects to Dagger, keeping a RegisterRepository provider and a
 * post-execution-thread provider that are resolved only when get() runs.
 */
package com.ixrora.domain.usecase.register;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetKvkk_Factory implements Factory<GetKvkk> {
  public final Provider<RegisterRepository> registerRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetKvkk_Factory(Provider<RegisterRepository> registerRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.registerRepositoryProvider = registerRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetKvkk get() {
    // Each call constructs a fresh GetKvkk; the repository provider is queried before the
    // post-execution-thread provider.
    return new GetKvkk(registerRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
