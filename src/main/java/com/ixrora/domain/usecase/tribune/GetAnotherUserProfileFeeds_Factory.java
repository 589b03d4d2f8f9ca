/*
 * Dagger Factory that builds GetAnotherUserProfileFeeds from a TribuneRepository provider and a
 * PostExecutionThread provider, following the same two-provider pattern as the other tribune
 * factories.
 */
package com.ixrora.domain.usecase.tribune;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetAnotherUserProfileFeeds_Factory implements Factory<GetAnotherUserProfileFeeds> {
  public final Provider<TribuneRepository> repositoryProvider;

  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public GetAnotherUserProfileFeeds_Factory(Provider<TribuneRepository> repositoryProvider,
      Provider<PostExecutionThread> postExecutionThreadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.postExecutionThreadProvider = postExecutionThreadProvider;
  }

  @Override
  public GetAnotherUserProfileFeeds get() {
    // Provider lookups run at call time, so every get produces its own GetAnotherUserProfileFeeds
    // instance.
    return new GetAnotherUserProfileFeeds(repositoryProvider.get(), postExecutionThreadProvider.get());
  }
}
