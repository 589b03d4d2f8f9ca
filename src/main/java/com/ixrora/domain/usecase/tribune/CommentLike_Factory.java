/*
 * Dagger Factory producing CommentLike from a TribuneRepository and a PostExecutionThread, both
 * fetched lazily through Provider fields.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentLike_Factory implements Factory<CommentLike> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public CommentLike_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CommentLike get() {
    // The argument order, repository then post-execution thread, mirrors the CommentLike
    // constructor and the order in which the providers are queried.
    return new CommentLike(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
