/*
 * Builds a HomePageDataRepository for Dagger from a HomePageRemote; the constructor takes
 * HomePageRemote_Factory itself, so get chains into that factory's get, which reads its
 * HomePageService provider.
 */
package com.ixrora.data.repository.home;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomePageDataRepository_Factory implements Factory {
  public final Provider<HomePageRemote> remoteProvider;

  public HomePageDataRepository_Factory(HomePageRemote_Factory remoteProvider) {
    this.remoteProvider = remoteProvider;
  }

  @Override
  public final Object get() {
    return new HomePageDataRepository(remoteProvider.get());
  }
}
