/*
 * Dagger factory for WritersListMapper whose single dependency, a ResourceRepository, is read from
 * the stored provider each time get runs.
 */
package com.ixrora.ui.writersbet.writerslist.mapper;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WritersListMapper_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public WritersListMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // A new mapper is constructed on every call, because this factory caches no instance.
    return new WritersListMapper(resourceRepositoryProvider.get());
  }
}
