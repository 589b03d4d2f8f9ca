/*
 * Dagger Factory that builds a TribuneNavigationController on each get() call. It fetches the
 * manager, the fragment navigation controller and the navigator from their providers, in that
 * order.
 */
package com.ixrora.ui.tribune.navigation;

import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneNavigationController_Factory implements Factory<TribuneNavigationController> {
  public final Provider<TribuneManager> managerProvider;

  public final Provider<FragmentNavigationController> controllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public TribuneNavigationController_Factory(Provider<TribuneManager> managerProvider,
      Provider<FragmentNavigationController> controllerProvider,
      Provider<Navigator> navigatorProvider) {
    this.managerProvider = managerProvider;
    this.controllerProvider = controllerProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public TribuneNavigationController get() {
    // Every call builds a new controller. If one provider throws, the providers after it in the
    // argument list are not asked and no controller is returned.
    return new TribuneNavigationController(managerProvider.get(), controllerProvider.get(), navigatorProvider.get());
  }
}
