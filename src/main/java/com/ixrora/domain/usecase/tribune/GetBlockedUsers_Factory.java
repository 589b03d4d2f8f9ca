/*
 * Dagger Factory that supplies GetBlockedUsers, each built from the tribune repository and
 * post-execution thread obtained through its two providers.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetBlockedUsers_Factory implements Factory<GetBlockedUsers> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Only the providers are stored here; a null provider is not checked and would fail when get
   * dereferences it.
   */
  public GetBlockedUsers_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetBlockedUsers get() {
    return new GetBlockedUsers(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
