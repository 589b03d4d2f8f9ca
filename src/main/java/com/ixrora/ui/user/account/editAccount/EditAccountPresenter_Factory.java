/*
 * Dagger factory that builds an EditAccountPresenter from seven dependencies: four bank-account
 * use cases, an alert dialog factory, resources and the account navigation controller. The
 * constructor only stores providers and resolves nothing. Each get asks every provider once and
 * hands the results to a new presenter, so repeated get calls build separate presenters.
 */
package com.ixrora.ui.user.account.editAccount;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.user.AddBankAccount;
import com.ixrora.domain.usecase.user.AddBankAccount_Factory;
import com.ixrora.domain.usecase.user.GetBankAccounts;
import com.ixrora.domain.usecase.user.GetBankAccounts_Factory;
import com.ixrora.domain.usecase.user.GetBankInfo;
import com.ixrora.domain.usecase.user.GetBankInfo_Factory;
import com.ixrora.domain.usecase.user.UpdateBankAccount;
import com.ixrora.domain.usecase.user.UpdateBankAccount_Factory;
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
public final class EditAccountPresenter_Factory implements Factory<EditAccountPresenter> {
  public final Provider<AddBankAccount> addBankAccountProvider;

  public final Provider<UpdateBankAccount> updateBankAccountProvider;

  public final Provider<GetBankAccounts> getBankAccountsProvider;

  public final Provider<GetBankInfo> getBankInfoProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  // Supplied by AccountNavigationController_Factory, which builds a new controller on each get
  // from a FragmentManager provider.
  public final Provider<AccountNavigationController> accountNavigationControllerProvider;

  // Four use cases and the navigation controller arrive as their concrete factory types, while the
  // other two are raw Providers; all are stored behind Provider-typed fields.
  public EditAccountPresenter_Factory(AddBankAccount_Factory addBankAccountProvider,
      UpdateBankAccount_Factory updateBankAccountProvider,
      GetBankAccounts_Factory getBankAccountsProvider,
      GetBankInfo_Factory getBankInfoProvider,
      Provider alertDialogFactoryProvider,
      Provider resourceRepositoryProvider,
      AccountNavigationController_Factory accountNavigationControllerProvider) {
    this.addBankAccountProvider = addBankAccountProvider;
    this.updateBankAccountProvider = updateBankAccountProvider;
    this.getBankAccountsProvider = getBankAccountsProvider;
    this.getBankInfoProvider = getBankInfoProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.accountNavigationControllerProvider = accountNavigationControllerProvider;
  }

  @Override
  public final EditAccountPresenter get() {
    // Argument order mirrors the presenter constructor: add, update, list accounts, bank info,
    // alert dialogs, resources, navigation; any reordering there must be matched here.
    return new EditAccountPresenter(addBankAccountProvider.get(), updateBankAccountProvider.get(), getBankAccountsProvider.get(), getBankInfoProvider.get(), alertDialogFactoryProvider.get(), resourceRepositoryProvider.get(), accountNavigationControllerProvider.get());
  }
}
