/*
 * Supplies Dagger with GetEsportCategories. Unlike the repository-first factories, it stores the
 * PostExecutionThread provider first and the HomePageRepository provider second.
 */
package com.ixrora.domain.usecase.home;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetEsportCategories_Factory implements Factory<GetEsportCategories> {
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<HomePageRepository> homePageRepositoryProvider;

  public GetEsportCategories_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomePageRepository> homePageRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.homePageRepositoryProvider = homePageRepositoryProvider;
  }

  @Override
  public GetEsportCategories get() {
    // Each call builds a new instance, passing the thread before the repository to match the
    // constructor's order.
    return new GetEsportCategories(postExecutionThreadProvider.get(), homePageRepositoryProvider.get());
  }
}
