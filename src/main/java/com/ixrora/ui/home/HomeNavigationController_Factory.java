/*
 * Builds a new HomeNavigationController on each get() call, wrapping a
 * FragmentNavigationController fetched from the stored provider at that moment.
 */
package com.ixrora.ui.home;

import com.ixrora.util.FragmentNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class HomeNavigationController_Factory implements Factory<HomeNavigationController> {
  public final Provider<FragmentNavigationController> fragmentNavigationControllerProvider;

  public HomeNavigationController_Factory(
      Provider<FragmentNavigationController> fragmentNavigationControllerProvider) {
    this.fragmentNavigationControllerProvider = fragmentNavigationControllerProvider;
  }

  @Override
  public HomeNavigationController get() {
    // Whether the wrapped FragmentNavigationController is shared between controllers depends on
    // the provider passed in, not on this factory.
    return new HomeNavigationController(fragmentNavigationControllerProvider.get());
  }
}
