/*
 * Dagger factory that builds a SupportActivityPresenter. It uses two providers, one for a
 * ResourceRepository and one for an AlertDialogFactory, which are supplied once at construction.
 */
package com.ixrora.ui.support;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SupportActivityPresenter_Factory implements Factory<SupportActivityPresenter> {
  public final Provider<ResourceRepository> resourceRepositoryProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public SupportActivityPresenter_Factory(Provider<ResourceRepository> resourceRepositoryProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider) {
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
  }

  @Override
  public final SupportActivityPresenter get() {
    // Each call reads both providers again and constructs a new presenter, so nothing is cached
    // here. The argument order must match the presenter constructor.
    return new SupportActivityPresenter(resourceRepositoryProvider.get(), alertDialogFactoryProvider.get());
  }
}
