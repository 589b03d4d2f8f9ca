/*
 * Dagger Factory for CommentUnLike, wired like the CommentLike factory: a TribuneRepository
 * provider and a PostExecutionThread provider feeding one constructor call.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class CommentUnLike_Factory implements Factory<CommentUnLike> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  /**
   * The providers are kept as given, so a null provider surfaces as a NullPointerException only
   * once get is called.
   */
  public CommentUnLike_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public CommentUnLike get() {
    return new CommentUnLike(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
