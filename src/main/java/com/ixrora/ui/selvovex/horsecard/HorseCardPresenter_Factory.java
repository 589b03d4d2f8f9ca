/*
 * Dagger factory that builds a new HorseCardPresenter on each get() call. The presenter receives
 * whatever ResourceRepository the stored provider returns at that moment.
 */
package com.ixrora.ui.selvovex.horsecard;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HorseCardPresenter_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public HorseCardPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new HorseCardPresenter(resourceRepositoryProvider.get());
  }
}
