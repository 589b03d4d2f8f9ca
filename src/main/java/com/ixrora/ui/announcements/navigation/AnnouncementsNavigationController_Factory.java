/*
 * Creates an AnnouncementsNavigationController bound to a FragmentManager taken from the held
 * provider at the time get() runs. Each call yields a new controller, though it may wrap the same
 * FragmentManager if the provider returns one.
 */
package com.ixrora.ui.announcements.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class AnnouncementsNavigationController_Factory implements Factory {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public AnnouncementsNavigationController_Factory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public final Object get() {
    return new AnnouncementsNavigationController(fragmentManagerProvider.get());
  }
}
