/*
 * Dagger Factory that builds an OddPresenter from a PoolsManager and a HomeNavigationController,
 * both kept as typed Provider fields set in the constructor.
 */
package com.ixrora.ui.pools.play.odds;

import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.ui.pools.PoolsManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class OddPresenter_Factory implements Factory {
  public final Provider<PoolsManager> poolsManagerProvider;

  public final Provider<HomeNavigationController> homeNavigationControllerProvider;

  public OddPresenter_Factory(Provider<PoolsManager> poolsManagerProvider,
      Provider<HomeNavigationController> homeNavigationControllerProvider) {
    this.poolsManagerProvider = poolsManagerProvider;
    this.homeNavigationControllerProvider = homeNavigationControllerProvider;
  }

  // Both providers are asked anew on each call, in the order the OddPresenter constructor takes
  // them, with the pools manager first.
  @Override
  public final Object get() {
    return new OddPresenter(poolsManagerProvider.get(), homeNavigationControllerProvider.get());
  }
}
