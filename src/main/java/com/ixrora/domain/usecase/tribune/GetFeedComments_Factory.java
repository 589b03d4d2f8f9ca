/*
 * Dagger Factory that constructs GetFeedComments from a TribuneRepository provider and a
 * PostExecutionThread provider set once in its constructor.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFeedComments_Factory implements Factory<GetFeedComments> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFeedComments_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFeedComments get() {
    // Builds a fresh instance on each call, resolving the repository before the post-execution
    // thread and passing them in that order.
    return new GetFeedComments(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
