/*
 * Supplies Dagger with GetPersonalTrendingEvents. It holds a PostExecutionThread provider and a
 * HomePageRepository provider that get() reads.
 */
package com.ixrora.domain.usecase.home;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPersonalTrendingEvents_Factory implements Factory<GetPersonalTrendingEvents> {
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<HomePageRepository> homePageRepositoryProvider;

  public GetPersonalTrendingEvents_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomePageRepository> homePageRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.homePageRepositoryProvider = homePageRepositoryProvider;
  }

  @Override
  public GetPersonalTrendingEvents get() {
    // Each call builds a new instance from fresh provider values, passing the post-execution
    // thread before the repository.
    return new GetPersonalTrendingEvents(postExecutionThreadProvider.get(), homePageRepositoryProvider.get());
  }
}
