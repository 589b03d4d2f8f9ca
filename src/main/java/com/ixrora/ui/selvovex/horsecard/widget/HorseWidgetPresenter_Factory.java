/*
 * Dagger factory that creates a fresh HorseWidgetPresenter on every get() call. It passes the
 * presenter the ResourceRepository that the provider given at construction currently supplies.
 */
package com.ixrora.ui.selvovex.horsecard.widget;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HorseWidgetPresenter_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public HorseWidgetPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new HorseWidgetPresenter(resourceRepositoryProvider.get());
  }
}
