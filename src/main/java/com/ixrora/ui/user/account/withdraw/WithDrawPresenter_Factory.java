/*
 * Dagger factory for WithDrawPresenter that holds eleven providers. They cover the WithDraw and
 * WithDrawV2 use cases, bank account and balance lookups, alert and confirm dialog factories,
 * resources, navigation, the session manager and analytics. The constructor only stores the
 * providers, so no dependency is resolved until get runs. Each get call then resolves all eleven
 * and builds a new presenter, and nothing is cached at this level.
 */
package com.ixrora.ui.user.account.withdraw;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.ConfirmDialogFactory;
import com.ixrora.domain.usecase.user.GetBalance;
import com.ixrora.domain.usecase.user.GetBalance_Factory;
import com.ixrora.domain.usecase.user.GetBankAccounts;
import com.ixrora.domain.usecase.user.GetBankAccounts_Factory;
import com.ixrora.domain.usecase.user.WithDraw;
import com.ixrora.domain.usecase.user.WithDrawV2;
import com.ixrora.domain.usecase.user.WithDrawV2_Factory;
import com.ixrora.domain.usecase.user.WithDraw_Factory;
import com.ixrora.session.SessionManager;
import com.ixrora.ui.user.account.navigation.AccountNavigationController;
import com.ixrora.ui.user.account.navigation.AccountNavigationController_Factory;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class WithDrawPresenter_Factory implements Factory<WithDrawPresenter> {
  /**
   * There is one provider per WithDrawPresenter constructor parameter. Each is assigned once in
   * the constructor and read only by get.
   */
  public final Provider<WithDraw> withDrawProvider;
  public final Provider<WithDrawV2> withDrawV2Provider;
  public final Provider<GetBankAccounts> bankAccountsProvider;
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
  public final Provider<ConfirmDialogFactory> confirmDialogFactoryProvider;
  public final Provider<ResourceRepository> resourceRepositoryProvider;
  public final Provider<Navigator> navigatorProvider;
  public final Provider<AccountNavigationController> navigationControllerProvider;
  public final Provider<SessionManager> sessionManagerProvider;
  public final Provider<GetBalance> balanceProvider;
  public final Provider<AnalyticsManager> analyticsManagerProvider;

  /**
   * Five parameters arrive as concrete generated factories: withdraw, withdraw V2, bank accounts,
   * account navigation controller and balance. The other six are plain Providers, and all eleven
   * are stored under the Provider type, so get treats them alike.
   */
  public WithDrawPresenter_Factory(WithDraw_Factory withDrawProvider, WithDrawV2_Factory withDrawV2Provider, GetBankAccounts_Factory bankAccountsProvider, Provider<AlertDialogFactory> alertDialogFactoryProvider, Provider<ConfirmDialogFactory> confirmDialogFactoryProvider, Provider<ResourceRepository> resourceRepositoryProvider, Provider<Navigator> navigatorProvider, AccountNavigationController_Factory navigationControllerProvider, Provider<SessionManager> sessionManagerProvider, GetBalance_Factory balanceProvider, Provider<AnalyticsManager> analyticsManagerProvider) {
    this.withDrawProvider = withDrawProvider;
    this.withDrawV2Provider = withDrawV2Provider;
    this.bankAccountsProvider = bankAccountsProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.confirmDialogFactoryProvider = confirmDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.sessionManagerProvider = sessionManagerProvider;
    this.balanceProvider = balanceProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
  }

  @Override
  public final WithDrawPresenter get() {
    // Values are resolved left to right and must mirror the WithDrawPresenter constructor's
    // parameter order, ending with analyticsManagerProvider. If any provider throws, construction
    // stops before a presenter exists.
    return new WithDrawPresenter(
        withDrawProvider.get(),
        withDrawV2Provider.get(),
        bankAccountsProvider.get(),
        alertDialogFactoryProvider.get(),
        confirmDialogFactoryProvider.get(),
        resourceRepositoryProvider.get(),
        navigatorProvider.get(),
        navigationControllerProvider.get(),
        sessionManagerProvider.get(),
        balanceProvider.get(),
        analyticsManagerProvider.get());
  }
}
