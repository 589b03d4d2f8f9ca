/*
 * Dagger factory that builds a PasswordFragmentNavigationController around the FragmentManager
 * supplied by its provider.
 */
package com.ixrora.ui.user.password;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class PasswordFragmentNavigationController_Factory implements Factory<PasswordFragmentNavigationController> {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public PasswordFragmentNavigationController_Factory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public final PasswordFragmentNavigationController get() {
    // The FragmentManager is fetched at each get call rather than at construction, so each
    // controller receives whatever manager the provider returns at that moment.
    return new PasswordFragmentNavigationController(fragmentManagerProvider.get());
  }
}
