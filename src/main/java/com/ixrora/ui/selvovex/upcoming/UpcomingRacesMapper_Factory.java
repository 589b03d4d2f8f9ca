/*
 * Builds an UpcomingRacesMapper on demand from the ResourceRepository that its single provider
 * supplies.
 */
package com.ixrora.ui.selvovex.upcoming;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class UpcomingRacesMapper_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public UpcomingRacesMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new mapper is made on every call, so the repository provider is asked each time.
    return new UpcomingRacesMapper(resourceRepositoryProvider.get());
  }
}
