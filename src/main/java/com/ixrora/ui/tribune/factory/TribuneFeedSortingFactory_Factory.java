/*
 * Dagger factory that builds a TribuneFeedSortingFactory from one resource repository provider.
 * The provider is stored at construction. Each get() call resolves it and creates a new sorting
 * factory with the result.
 */
package com.ixrora.ui.tribune.factory;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneFeedSortingFactory_Factory implements Factory<TribuneFeedSortingFactory> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public TribuneFeedSortingFactory_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final TribuneFeedSortingFactory get() {
    return new TribuneFeedSortingFactory(resourceRepositoryProvider.get());
  }
}
