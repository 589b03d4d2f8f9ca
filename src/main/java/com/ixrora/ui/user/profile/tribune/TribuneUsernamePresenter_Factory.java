/*
 * Builds TribuneUsernamePresenter instances for Dagger from three providers captured at
 * construction: a fragment navigation controller, an alerter helper and a profile manager. Each
 * get() pulls one value from every provider and hands them directly to the presenter constructor.
 */
package com.ixrora.ui.user.profile.tribune;

import com.ixrora.ui.user.profile.ProfileManager;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.FragmentNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneUsernamePresenter_Factory implements Factory<TribuneUsernamePresenter> {
  public final Provider<FragmentNavigationController> navigationControllerProvider;

  public final Provider<AlerterHelper> alerterHelperProvider;

  public final Provider<ProfileManager> profileManagerProvider;

  public TribuneUsernamePresenter_Factory(
      Provider<FragmentNavigationController> navigationControllerProvider,
      Provider<AlerterHelper> alerterHelperProvider,
      Provider<ProfileManager> profileManagerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.alerterHelperProvider = alerterHelperProvider;
    this.profileManagerProvider = profileManagerProvider;
  }

  @Override
  public final TribuneUsernamePresenter get() {
    // A new presenter is made on every call, and the arguments follow the constructor's order;
    // whether the three collaborators are shared between presenters depends on the providers
    // passed in, not on this factory.
    return new TribuneUsernamePresenter(navigationControllerProvider.get(), alerterHelperProvider.get(), profileManagerProvider.get());
  }
}
