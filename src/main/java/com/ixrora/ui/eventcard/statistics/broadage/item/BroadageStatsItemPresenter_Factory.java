/*
 * Dagger factory for BroadageStatsItemPresenter that keeps a ResourceRepository provider and
 * passes its value to the presenter constructor.
 */
package com.ixrora.ui.eventcard.statistics.broadage.item;

import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class BroadageStatsItemPresenter_Factory implements Factory {
  public final Provider<ResourceRepository> repositoryProvider;

  public BroadageStatsItemPresenter_Factory(Provider<ResourceRepository> repositoryProvider) {
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public final Object get() {
    // The repository is read from the provider on every call, so each get returns a new item
    // presenter.
    return new BroadageStatsItemPresenter(repositoryProvider.get());
  }
}
