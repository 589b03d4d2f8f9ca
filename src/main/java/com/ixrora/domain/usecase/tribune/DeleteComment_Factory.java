/*
 * Dagger Factory for DeleteComment holding providers for the tribune repository and the
 * post-execution thread, resolved when an instance is requested.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class DeleteComment_Factory implements Factory<DeleteComment> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * Storing providers rather than values lets the container defer creating the repository until
   * get runs.
   */
  public DeleteComment_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public DeleteComment get() {
    return new DeleteComment(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
