/*
 * Dagger Factory that builds a ResultMapper around the ResourceRepository supplied by its one
 * stored Provider.
 */
package com.ixrora.ui.pools.results;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ResultMapper_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public ResultMapper_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  // The repository provider is queried on each call, so every mapper gets whatever instance that
  // provider returns.
  @Override
  public final Object get() {
    return new ResultMapper(resourceRepositoryProvider.get());
  }
}
