/*
 * Dagger factory that builds an AlerterHelper from a FragmentManager and a ResourceRepository,
 * fetching both from their providers when get is invoked, not when the factory is constructed.
 */
package com.ixrora.util;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AlerterHelper_Factory implements Factory {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public AlerterHelper_Factory(Provider<FragmentManager> fragmentManagerProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // Argument order matches the AlerterHelper constructor: fragment manager first, resource
    // repository second.
    return new AlerterHelper(fragmentManagerProvider.get(), resourceRepositoryProvider.get());
  }
}
