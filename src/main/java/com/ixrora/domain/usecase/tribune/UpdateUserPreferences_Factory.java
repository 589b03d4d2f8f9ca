/*
 * Dagger factory for UpdateUserPreferences that holds a TribuneRepository provider and a
 * PostExecutionThread provider until a use case is requested.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpdateUserPreferences_Factory implements Factory<UpdateUserPreferences> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UpdateUserPreferences_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each invocation asks both providers for values again and builds a fresh UpdateUserPreferences
   * from them; the factory caches nothing.
   */
  @Override
  public UpdateUserPreferences get() {
    return new UpdateUserPreferences(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
