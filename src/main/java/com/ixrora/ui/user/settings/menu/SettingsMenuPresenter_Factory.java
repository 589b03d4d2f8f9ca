/*
 * Builds SettingsMenuPresenter instances for Dagger from three providers captured at construction:
 * a navigator, a session manager and a settings fragment navigation controller. Each get() pulls
 * one value from every provider and passes them straight to the presenter constructor, so every
 * call yields a new presenter.
 */
package com.ixrora.ui.user.settings.menu;

import com.ixrora.session.SessionManager;
import com.ixrora.ui.user.settings.navigation.SettingsFragmentNavigationController;
import com.ixrora.ui.user.settings.navigation.SettingsFragmentNavigationController_Factory;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class SettingsMenuPresenter_Factory implements Factory<SettingsMenuPresenter> {
  public final Provider<Navigator> navigatorProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<SettingsFragmentNavigationController> settingsNavigationControllerProvider;

  /**
   * The first two parameters are raw Providers, so their element types are unchecked here and a
   * mismatch surfaces only as a ClassCastException in get(). The third is the controller's
   * generated factory, which is stored as a Provider of that controller.
   */
  public SettingsMenuPresenter_Factory(Provider navigatorProvider,
      Provider sessionManagerProvider,
      SettingsFragmentNavigationController_Factory settingsNavigationControllerProvider) {
    this.navigatorProvider = navigatorProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.settingsNavigationControllerProvider = settingsNavigationControllerProvider;
  }

  @Override
  public final SettingsMenuPresenter get() {
    return new SettingsMenuPresenter(navigatorProvider.get(), sessionManagerProvider.get(), settingsNavigationControllerProvider.get());
  }
}
