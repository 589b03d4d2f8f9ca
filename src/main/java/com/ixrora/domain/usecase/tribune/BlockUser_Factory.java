/*
 * Dagger Factory that constructs BlockUser from a TribuneRepository provider and a
 * PostExecutionThread provider supplied once through the constructor.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BlockUser_Factory implements Factory<BlockUser> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public BlockUser_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public BlockUser get() {
    // Resolves the repository and then the thread on each call, yielding a new BlockUser every
    // time.
    return new BlockUser(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
