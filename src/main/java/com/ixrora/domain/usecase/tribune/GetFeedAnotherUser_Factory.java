/*
 * Dagger Factory for GetFeedAnotherUser that combines a TribuneRepository and a
 * PostExecutionThread, each fetched from a provider when get runs.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFeedAnotherUser_Factory implements Factory<GetFeedAnotherUser> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetFeedAnotherUser_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetFeedAnotherUser get() {
    // Because both providers are queried per call, two get calls yield two GetFeedAnotherUser
    // objects even if the dependencies are singletons.
    return new GetFeedAnotherUser(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
