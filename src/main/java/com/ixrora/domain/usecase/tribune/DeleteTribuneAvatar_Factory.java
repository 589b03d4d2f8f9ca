/*
 * Dagger Factory that builds DeleteTribuneAvatar from two injected providers, one for
 * TribuneRepository and one for PostExecutionThread.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteTribuneAvatar_Factory implements Factory<DeleteTribuneAvatar> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public DeleteTribuneAvatar_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteTribuneAvatar get() {
    // Both providers are called on every request, so a new DeleteTribuneAvatar is built per call,
    // while whether dependencies are shared depends on provider scoping.
    return new DeleteTribuneAvatar(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
