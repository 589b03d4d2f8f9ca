/*
 * Builds TribuneSpaceCouponsPresenter objects for Dagger from three stored providers. get()
 * fetches the navigation controller, session manager and tribune manager in that order and passes
 * them to the presenter constructor, returning a new presenter on each call.
 */
package com.ixrora.ui.tribune.spacecoupons;

import com.ixrora.session.SessionManager;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneSpaceCouponsPresenter_Factory implements Factory {
  public final Provider<TribuneNavigationController> navigationControllerProvider;

  public final Provider<SessionManager> sessionManagerProvider;

  public final Provider<TribuneManager> tribuneManagerProvider;

  public TribuneSpaceCouponsPresenter_Factory(
      Provider<TribuneNavigationController> navigationControllerProvider,
      Provider<SessionManager> sessionManagerProvider,
      Provider<TribuneManager> tribuneManagerProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.tribuneManagerProvider = tribuneManagerProvider;
  }

  @Override
  public Object get() {
    // Declared to return Object, so callers receive an untyped value and must cast it to
    // TribuneSpaceCouponsPresenter themselves.
    return new TribuneSpaceCouponsPresenter(navigationControllerProvider.get(), sessionManagerProvider.get(), tribuneManagerProvider.get());
  }
}
