/*
 * Builds a new CouponsPresenter on each get call, passing the navigation controller to its
 * constructor and then assigning three fields from their providers.
 */
package com.ixrora.ui.coupons;

import com.ixrora.dialogs.RefreshDialog;
import com.ixrora.lifecycle.AppLifecycle;
import com.ixrora.ui.home.HomeNavigationController;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CouponsPresenter_Factory implements Factory {
  public final Provider<HomeNavigationController> homeNavigationController;

  public final Provider<RefreshDialog> refreshDialogProvider;

  public final Provider<AppLifecycle> appLifecycleProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  // Providers are only stored here; none of them is called until get runs.
  public CouponsPresenter_Factory(Provider<HomeNavigationController> homeNavigationController,
      Provider<RefreshDialog> refreshDialogProvider, Provider<AppLifecycle> appLifecycleProvider,
      Provider<ResourceRepository> resourceRepositoryProvider) {
    this.homeNavigationController = homeNavigationController;
    this.refreshDialogProvider = refreshDialogProvider;
    this.appLifecycleProvider = appLifecycleProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final Object get() {
    // The constructor receives only the navigation controller; refreshDialog, appLifecycle and
    // resourceRepository still hold their defaults while it runs, so constructor code must not use
    // them.
    CouponsPresenter instance = new CouponsPresenter(homeNavigationController.get());
    // These assignments are the only injection the presenter gets, since
    // CouponsPresenter_MembersInjector leaves instances as they are.
    instance.refreshDialog = refreshDialogProvider.get();
    instance.appLifecycle = appLifecycleProvider.get();
    instance.resourceRepository = resourceRepositoryProvider.get();
    return instance;
  }
}
