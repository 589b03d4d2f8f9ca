/*
 * Builds GetPersonalPopularEvents for Dagger. It holds a PostExecutionThread provider and a
 * HomePageRepository provider, in that order.
 */
package com.ixrora.domain.usecase.home;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPersonalPopularEvents_Factory implements Factory<GetPersonalPopularEvents> {
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<HomePageRepository> homePageRepositoryProvider;

  public GetPersonalPopularEvents_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomePageRepository> homePageRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.homePageRepositoryProvider = homePageRepositoryProvider;
  }

  @Override
  public GetPersonalPopularEvents get() {
    // Each call draws one value from each provider and constructs a new use case, with the thread
    // first and the repository second.
    return new GetPersonalPopularEvents(postExecutionThreadProvider.get(), homePageRepositoryProvider.get());
  }
}
