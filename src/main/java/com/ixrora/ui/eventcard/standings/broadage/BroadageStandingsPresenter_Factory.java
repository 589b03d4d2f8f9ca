/*
 * Dagger factory that builds a BroadageStandingsPresenter from a single resource repository
 * provider.
 */
package com.ixrora.ui.eventcard.standings.broadage;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class BroadageStandingsPresenter_Factory implements Factory {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public BroadageStandingsPresenter_Factory(
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  // Raw Factory, so the result is typed Object; the provider is consulted anew and a new presenter
  // is built on each call.
  @Override
  public final Object get() {
    return new BroadageStandingsPresenter(resourceRepositoryProvider.get());
  }
}
