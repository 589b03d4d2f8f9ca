/*
 * Dagger factory producing UnBlockUser from a TribuneRepository provider and a PostExecutionThread
 * provider kept in its two fields.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UnBlockUser_Factory implements Factory<UnBlockUser> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public UnBlockUser_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  /**
   * Each call creates a separate UnBlockUser and resolves both providers at that moment, not when
   * the factory is built.
   */
  @Override
  public UnBlockUser get() {
    return new UnBlockUser(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
