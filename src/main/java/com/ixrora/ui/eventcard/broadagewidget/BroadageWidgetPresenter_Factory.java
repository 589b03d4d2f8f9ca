/*
 * Creates a new BroadageWidgetPresenter on each get() call and passes it the ResourceRepository
 * obtained from the stored provider at that moment. The constructor only keeps the provider, so no
 * repository is fetched until get() runs.
 */
package com.ixrora.ui.eventcard.broadagewidget;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BroadageWidgetPresenter_Factory implements Factory<BroadageWidgetPresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public BroadageWidgetPresenter_Factory(
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public BroadageWidgetPresenter get() {
    return new BroadageWidgetPresenter(resourceRepositoryProvider.get());
  }
}
