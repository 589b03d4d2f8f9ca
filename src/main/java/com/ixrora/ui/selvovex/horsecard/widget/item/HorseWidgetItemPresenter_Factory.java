/*
 * Dagger factory returning a new HorseWidgetItemPresenter on each get() call. The presenter is
 * built from the ResourceRepository obtained from the provider that was passed to the constructor.
 */
package com.ixrora.ui.selvovex.horsecard.widget.item;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HorseWidgetItemPresenter_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public HorseWidgetItemPresenter_Factory(
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    return new HorseWidgetItemPresenter(resourceRepositoryProvider.get());
  }
}
