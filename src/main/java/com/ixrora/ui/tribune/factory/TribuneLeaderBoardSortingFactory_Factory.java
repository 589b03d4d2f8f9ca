/*
 * Dagger factory that creates a TribuneLeaderBoardSortingFactory from a single resource repository
 * provider. The provider is stored when this factory is built and resolved again on every get()
 * call, which returns a new instance each time.
 */
package com.ixrora.ui.tribune.factory;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneLeaderBoardSortingFactory_Factory implements Factory<TribuneLeaderBoardSortingFactory> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public TribuneLeaderBoardSortingFactory_Factory(
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final TribuneLeaderBoardSortingFactory get() {
    return new TribuneLeaderBoardSortingFactory(resourceRepositoryProvider.get());
  }
}
