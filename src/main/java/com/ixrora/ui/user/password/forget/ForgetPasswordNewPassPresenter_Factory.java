/*
 * Dagger factory for ForgetPasswordNewPassPresenter that holds ten providers. They cover the
 * alerter helper and alert dialogs, connectivity, navigation, local storage, analytics, resources
 * and three use cases: ForgetPasswordChangeViaEmail, ForgetPasswordEmailCodeCheck and
 * ForgetPasswordChanceV2UseCase. Construction just stores the providers. Each get call resolves
 * all ten and builds a separate presenter, with no caching at this level.
 */
package com.ixrora.ui.user.password.forget;

import com.ixrora.analytics.AnalyticsManager;
import com.ixrora.data.cache.LocalStorage;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2UseCase;
import com.ixrora.domain.usecase.login.ForgetPasswordChanceV2UseCase_Factory;
import com.ixrora.domain.usecase.login.ForgetPasswordChangeViaEmail;
import com.ixrora.domain.usecase.login.ForgetPasswordChangeViaEmail_Factory;
import com.ixrora.domain.usecase.login.ForgetPasswordEmailCodeCheck;
import com.ixrora.domain.usecase.login.ForgetPasswordEmailCodeCheck_Factory;
import com.ixrora.helper.ConnectivityHelper;
import com.ixrora.util.AlerterHelper;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class ForgetPasswordNewPassPresenter_Factory implements Factory<ForgetPasswordNewPassPresenter> {
  /**
   * Each provider field is assigned once in the constructor and read only in get, so it stays
   * fixed for the factory's lifetime.
   */
  public final Provider<AlerterHelper> alerterHelperProvider;
  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;
  public final Provider<ConnectivityHelper> connectivityHelperProvider;
  public final Provider<Navigator> navigatorProvider;
  public final Provider<LocalStorage> localStorageProvider;
  public final Provider<AnalyticsManager> analyticsManagerProvider;
  public final Provider<ForgetPasswordChangeViaEmail> changeViaEmailProvider;
  public final Provider<ForgetPasswordEmailCodeCheck> emailCodeCheckProvider;
  public final Provider<ResourceRepository> resourceRepositoryProvider;
  public final Provider<ForgetPasswordChanceV2UseCase> chanceV2UseCaseProvider;

  /**
   * The three use cases come in as their concrete generated factories and the other seven as plain
   * Providers. The Provider-typed fields hide this difference, so get resolves every dependency
   * the same way.
   */
  public ForgetPasswordNewPassPresenter_Factory(Provider<AlerterHelper> alerterHelperProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<ConnectivityHelper> connectivityHelperProvider,
      Provider<Navigator> navigatorProvider, Provider<LocalStorage> localStorageProvider,
      Provider<AnalyticsManager> analyticsManagerProvider,
      ForgetPasswordChangeViaEmail_Factory changeViaEmailProvider,
      ForgetPasswordEmailCodeCheck_Factory emailCodeCheckProvider,
      Provider<ResourceRepository> resourceRepositoryProvider,
      ForgetPasswordChanceV2UseCase_Factory chanceV2UseCaseProvider) {
    this.alerterHelperProvider = alerterHelperProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.connectivityHelperProvider = connectivityHelperProvider;
    this.navigatorProvider = navigatorProvider;
    this.localStorageProvider = localStorageProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.changeViaEmailProvider = changeViaEmailProvider;
    this.emailCodeCheckProvider = emailCodeCheckProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
    this.chanceV2UseCaseProvider = chanceV2UseCaseProvider;
  }

  @Override
  public final ForgetPasswordNewPassPresenter get() {
    // Values are resolved in argument order, which must mirror ForgetPasswordNewPassPresenter's
    // constructor. A provider that throws aborts creation. Whether a dependency is shared between
    // presenters is decided by its own provider, not by this factory.
    return new ForgetPasswordNewPassPresenter(
        alerterHelperProvider.get(),
        alertDialogFactoryProvider.get(),
        connectivityHelperProvider.get(),
        navigatorProvider.get(),
        localStorageProvider.get(),
        analyticsManagerProvider.get(),
        changeViaEmailProvider.get(),
        emailCodeCheckProvider.get(),
        resourceRepositoryProvider.get(),
        chanceV2UseCaseProvider.get());
  }
}
