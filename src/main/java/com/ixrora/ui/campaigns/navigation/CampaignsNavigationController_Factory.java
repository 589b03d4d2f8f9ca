/*
 * Builds a new CampaignsNavigationController on each get() call around the FragmentManager that
 * the stored provider returns at that moment. The factory itself keeps no other state.
 */
package com.ixrora.ui.campaigns.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CampaignsNavigationController_Factory implements Factory {
  // Resolved lazily in get(), so each controller receives whichever FragmentManager the provider
  // yields when the controller is built.
  public final Provider<FragmentManager> fragmentManagerProvider;

  public CampaignsNavigationController_Factory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public final Object get() {
    return new CampaignsNavigationController(fragmentManagerProvider.get());
  }
}
