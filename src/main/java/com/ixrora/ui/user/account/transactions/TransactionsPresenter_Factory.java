/*
 * Dagger factory that builds a TransactionsPresenter from eight dependencies: navigation, four
 * bank-account and transaction use cases, alert and confirm dialog factories, and resources.
 * Construction only stores the providers. Each get resolves all eight in constructor order and
 * returns a new presenter, so two get calls never share a presenter, though they may share
 * dependencies if their providers return the same object.
 */
package com.ixrora.ui.user.account.transactions;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.dialogs.factory.ConfirmDialogFactory;
import com.ixrora.domain.usecase.user.DeleteBankAccount;
import com.ixrora.domain.usecase.user.DeleteBankAccount_Factory;
import com.ixrora.domain.usecase.user.GetBankAccounts;
import com.ixrora.domain.usecase.user.GetBankAccounts_Factory;
import com.ixrora.domain.usecase.user.GetTransactions;
import com.ixrora.domain.usecase.user.GetTransactions_Factory;
import com.ixrora.domain.usecase.user.PutCancelWithdraw;
import com.ixrora.domain.usecase.user.PutCancelWithdraw_Factory;
import com.ixrora.ui.user.account.navigation.AccountNavigationController;
import com.ixrora.ui.user.account.navigation.AccountNavigationController_Factory;
import com.ixrora.util.ResourceRepository;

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
public final class TransactionsPresenter_Factory implements Factory<TransactionsPresenter> {
  public final Provider<AccountNavigationController> accountNavigationControllerProvider;

  public final Provider<GetBankAccounts> getBankAccountsProvider;

  public final Provider<GetTransactions> getTransactionsProvider;

  public final Provider<DeleteBankAccount> deleteBankAccountProvider;

  public final Provider<PutCancelWithdraw> putCancelWithdrawProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ConfirmDialogFactory> confirmDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  // Navigation and the four use cases arrive as concrete factory classes, which is accepted
  // because Dagger factories are providers; the other three are raw Providers assigned to typed
  // fields without checks. Because navigation comes from AccountNavigationController_Factory,
  // every presenter gets a new controller.
  public TransactionsPresenter_Factory(
      AccountNavigationController_Factory accountNavigationControllerProvider,
      GetBankAccounts_Factory getBankAccountsProvider,
      GetTransactions_Factory getTransactionsProvider,
      DeleteBankAccount_Factory deleteBankAccountProvider,
      PutCancelWithdraw_Factory putCancelWithdrawProvider,
      Provider alertDialogFactoryProvider,
      Provider confirmDialogFactoryProvider,
      Provider resourceRepositoryProvider) {
    this.accountNavigationControllerProvider = accountNavigationControllerProvider;
    this.getBankAccountsProvider = getBankAccountsProvider;
    this.getTransactionsProvider = getTransactionsProvider;
    this.deleteBankAccountProvider = deleteBankAccountProvider;
    this.putCancelWithdrawProvider = putCancelWithdrawProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.confirmDialogFactoryProvider = confirmDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final TransactionsPresenter get() {
    // Argument order mirrors the presenter constructor: navigation, accounts, transactions,
    // delete, cancel withdraw, alert, confirm, resources; a provider that throws stops
    // construction before the presenter exists.
    return new TransactionsPresenter(accountNavigationControllerProvider.get(), getBankAccountsProvider.get(), getTransactionsProvider.get(), deleteBankAccountProvider.get(), putCancelWithdrawProvider.get(), alertDialogFactoryProvider.get(), confirmDialogFactoryProvider.get(), resourceRepositoryProvider.get());
  }
}
