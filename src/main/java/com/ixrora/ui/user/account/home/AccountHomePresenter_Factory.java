/*
 * Dagger factory that pairs the account navigation controller with the analytics manager to build
 * an AccountHomePresenter. The navigation dependency arrives as
 * AccountNavigationController_Factory, so each get here also creates a new controller. The
 * analytics provider is a raw Provider assigned without checks.
 */
package com.ixrora.ui.user.account.home;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.ui.user.account.navigation.AccountNavigationController;
import com.ixrora.ui.user.account.navigation.AccountNavigationController_Factory;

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
public final class AccountHomePresenter_Factory implements Factory<AccountHomePresenter> {
  public final Provider<AccountNavigationController> accountNavigationControllerProvider;

  public final Provider<AnalyticsManager> analyticsManagerProvider;

  public AccountHomePresenter_Factory(
      AccountNavigationController_Factory accountNavigationControllerProvider,
      Provider analyticsManagerProvider) {
    this.accountNavigationControllerProvider = accountNavigationControllerProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final AccountHomePresenter get() {
    // Controller comes first and analytics second, matching the presenter constructor.
    return new AccountHomePresenter(accountNavigationControllerProvider.get(), analyticsManagerProvider.get());
  }
}
