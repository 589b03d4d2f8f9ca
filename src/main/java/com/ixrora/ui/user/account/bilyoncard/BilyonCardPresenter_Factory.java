/*
 * Dagger factory that assembles a BilyonCardPresenter from five providers held in final fields;
 * each get call resolves every provider in turn and passes the results to a new presenter.
 */
package com.ixrora.ui.user.account.bilyoncard;

import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.user.DoLoadBilyonCard;
import com.ixrora.domain.usecase.user.DoLoadBilyonCard_Factory;
import com.ixrora.util.FragmentNavigationController;
import com.ixrora.util.ResourceRepository;
import com.ixrora.util.navigation.Navigator;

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
public final class BilyonCardPresenter_Factory implements Factory<BilyonCardPresenter> {
  public final Provider<FragmentNavigationController> navigationControllerProvider;

  public final Provider<Navigator> navigatorProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<DoLoadBilyonCard> doLoadBilyonCardProvider;

  public final Provider<ResourceRepository> resourceRepositoryProvider;

  // Raw Provider parameters are assigned to typed fields without checks, and the use case arrives
  // as its own factory class, which is accepted because Dagger factories are providers.
  public BilyonCardPresenter_Factory(Provider navigationControllerProvider,
      Provider navigatorProvider, Provider alertDialogFactoryProvider,
      DoLoadBilyonCard_Factory doLoadBilyonCardProvider,
      Provider resourceRepositoryProvider) {
    this.navigationControllerProvider = navigationControllerProvider;
    this.navigatorProvider = navigatorProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.doLoadBilyonCardProvider = doLoadBilyonCardProvider;
    this.resourceRepositoryProvider = resourceRepositoryProvider;
  }

  @Override
  public final BilyonCardPresenter get() {
    // Argument order must match the presenter constructor: navigation controller, navigator,
    // dialog factory, use case, resources; the providers are called in that order on every get.
    return new BilyonCardPresenter(navigationControllerProvider.get(), navigatorProvider.get(), alertDialogFactoryProvider.get(), doLoadBilyonCardProvider.get(), resourceRepositoryProvider.get());
  }
}
