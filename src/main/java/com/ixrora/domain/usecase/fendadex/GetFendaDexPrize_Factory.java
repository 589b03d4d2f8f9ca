/*
 * Dagger factory for GetFendaDexPrize: it holds two providers and, on each get() call, builds a
 * fresh instance from the repository and post-execution thread they supply at that moment.
 */
package com.ixrora.domain.usecase.fendadex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class GetFendaDexPrize_Factory implements Factory<GetFendaDexPrize> {
  public final Provider<FendaDexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public GetFendaDexPrize_Factory(Provider<FendaDexRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final GetFendaDexPrize get() {
    // The providers are queried here rather than in the constructor, so each call picks up
    // whatever their current bindings return.
    return new GetFendaDexPrize(repositoryProvider.get(), threadProvider.get());
  }
}
