/*
 * Lets Dagger create GetPersonalRecommendedEvents. The constructor stores the PostExecutionThread
 * provider, then the HomePageRepository provider.
 */
package com.ixrora.domain.usecase.home;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetPersonalRecommendedEvents_Factory implements Factory<GetPersonalRecommendedEvents> {
  public final Provider<PostExecutionThread> postExecutionThreadProvider;

  public final Provider<HomePageRepository> homePageRepositoryProvider;

  public GetPersonalRecommendedEvents_Factory(Provider<PostExecutionThread> postExecutionThreadProvider,
      Provider<HomePageRepository> homePageRepositoryProvider) {
    this.postExecutionThreadProvider = postExecutionThreadProvider;
    this.homePageRepositoryProvider = homePageRepositoryProvider;
  }

  @Override
  public GetPersonalRecommendedEvents get() {
    // Each call returns a separate instance; the argument order is the thread first, then the
    // repository, unlike the event card factories.
    return new GetPersonalRecommendedEvents(postExecutionThreadProvider.get(), homePageRepositoryProvider.get());
  }
}
