/*
 * Dagger factory for SpinFendaDexPrize: it keeps a repository provider and a thread provider, and
 * every get() call constructs a new use case from one value of each.
 */
package com.ixrora.domain.usecase.fendadex;

import com.ixrora.domain.executor.PostExecutionThread;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SpinFendaDexPrize_Factory implements Factory<SpinFendaDexPrize> {
  public final Provider<FendaDexRepository> repositoryProvider;

  public final Provider<PostExecutionThread> threadProvider;

  public SpinFendaDexPrize_Factory(Provider<FendaDexRepository> repositoryProvider,
      Provider<PostExecutionThread> threadProvider) {
    this.repositoryProvider = repositoryProvider;
    this.threadProvider = threadProvider;
  }

  @Override
  public final SpinFendaDexPrize get() {
    // No instance is cached, so two get() calls yield two distinct SpinFendaDexPrize objects
    // unless a scoped provider wraps this factory.
    return new SpinFendaDexPrize(repositoryProvider.get(), threadProvider.get());
  }
}
