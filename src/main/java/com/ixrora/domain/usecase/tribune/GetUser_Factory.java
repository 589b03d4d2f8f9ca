/*
 * Dagger factory for GetUser, built from a TribuneRepository and a PostExecutionThread that are
 * obtained from its two stored providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetUser_Factory implements Factory<GetUser> {
  public final Provider<TribuneRepository> tribuneRepositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetUser_Factory(Provider<TribuneRepository> tribuneRepositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.tribuneRepositoryProvider = tribuneRepositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each get() makes a separate GetUser and resolves the providers at that point, never earlier
   * when the factory is created.
   */
  @Override
  public GetUser get() {
    return new GetUser(tribuneRepositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
