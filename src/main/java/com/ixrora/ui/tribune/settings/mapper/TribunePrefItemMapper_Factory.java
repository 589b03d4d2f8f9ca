/*
 * Builds TribunePrefItemMapper objects for Dagger: get() fetches a ResourceRepository from the
 * stored provider and passes it to a new mapper, so every call returns a fresh mapper.
 */
package com.ixrora.ui.tribune.settings.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribunePrefItemMapper_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public TribunePrefItemMapper_Factory(
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public Object get() {
    return new TribunePrefItemMapper(resourceRepositoryProvider.get());
  }
}
