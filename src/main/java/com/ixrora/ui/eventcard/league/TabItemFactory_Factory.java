/*
 * Dagger factory for TabItemFactory, which needs only a ResourceRepository. The provider is stored
 * at construction and queried on each get(), so every call yields a new TabItemFactory built from
 * the provider's current value.
 */
package com.ixrora.ui.eventcard.league;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TabItemFactory_Factory implements Factory<TabItemFactory> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public TabItemFactory_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public TabItemFactory get() {
    return new TabItemFactory(resourceRepositoryProvider.get());
  }
}
