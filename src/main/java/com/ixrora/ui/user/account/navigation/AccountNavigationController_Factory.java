/*
 * Dagger factory that creates an AccountNavigationController around a FragmentManager; the
 * presenter factories here call its get, so each presenter they build gets its own controller
 * instance.
 */
package com.ixrora.ui.user.account.navigation;

import androidx.fragment.app.FragmentManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class AccountNavigationController_Factory implements Factory<AccountNavigationController> {
  public final Provider<FragmentManager> fragmentManagerProvider;

  public AccountNavigationController_Factory(
      Provider<FragmentManager> fragmentManagerProvider) {
    this.fragmentManagerProvider = fragmentManagerProvider;
  }

  @Override
  public final AccountNavigationController get() {
    // The FragmentManager is fetched anew on each call.
    return new AccountNavigationController(fragmentManagerProvider.get());
  }
}
