/*
 * Builds a new HomePageRemote for Dagger from the HomePageService provider;
 * HomePageDataRepository_Factory calls this get to obtain the remote for each repository it
 * builds.
 */
package com.ixrora.data.repository.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePageRemote_Factory implements Factory {
  public final Provider<HomePageService> serviceProvider;

  public HomePageRemote_Factory(Provider<HomePageService> serviceProvider) {
    this.serviceProvider = serviceProvider;
  }

  @Override
  public final Object get() {
    return new HomePageRemote(serviceProvider.get());
  }
}
