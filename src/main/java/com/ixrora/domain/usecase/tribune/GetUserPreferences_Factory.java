/*
 * Produces GetUserPreferences for Dagger, passing a TribuneRepository and a PostExecutionThread
 * from the stored providers into its constructor; the repository field here is named
 * tribuneRepositoryProvider.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUserPreferences_Factory implements Factory<GetUserPreferences> {
  public final Provider<TribuneRepository> tribuneRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUserPreferences_Factory(Provider<TribuneRepository> tribuneRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tribuneRepositoryProvider = tribuneRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Both providers are queried on each call and a new GetUserPreferences is returned; the factory
   * caches nothing between calls.
   */
  @Override
  public GetUserPreferences get() {
    return new GetUserPreferences(tribuneRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
