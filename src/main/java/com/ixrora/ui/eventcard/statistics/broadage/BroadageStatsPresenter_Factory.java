/*
 * Dagger factory for BroadageStatsPresenter that keeps a ResourceRepository provider and passes
 * its value to the presenter constructor.
 */
package com.ixrora.ui.eventcard.statistics.broadage;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BroadageStatsPresenter_Factory implements Factory {
  public final Provider<ResourceRepository> repositoryProvider;

  public BroadageStatsPresenter_Factory(Provider<ResourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is read from the provider on every call, so each get returns a new presenter.
    return new BroadageStatsPresenter(repositoryProvider.get());
  }
}
