/*
 * Gives Dagger a way to build GetSportsCategories. The constructor keeps the PostExecutionThread
 * and HomePageRepository providers, in that order.
 */
package com.ixrora.domain.usecase.home;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetSportsCategories_Factory implements Factory<GetSportsCategories> {
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<HomePageRepository> homePageRepositoryProvider;

  public GetSportsCategories_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomePageRepository> homePageRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.homePageRepositoryProvider = homePageRepositoryProvider;
  }

  @Override
  public GetSportsCategories get() {
    // Each call creates a new GetSportsCategories, with the thread as the first argument and the
    // repository as the second.
    return new GetSportsCategories(postExecutionThreadProvider.get(), homePageRepositoryProvider.get());
  }
}
