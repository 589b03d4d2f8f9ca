/*
 * Dagger Factory that builds TribunePageNotificationPresenter from seven providers. get() passes
 * six of them, in field order, to the presenter constructor and then writes the seventh into the
 * presenter's gsonProvider field, so that field is unset while the constructor runs. Nothing is
 * cached: each get() returns a new presenter and asks every provider again.
 */
package com.ixrora.ui.tribune.notification.base;

import com.ixrora.data.serialization.GsonProvider;
import com.ixrora.dialogs.factory.AlertDialogFactory;
import com.ixrora.domain.usecase.tribune.GetNotifications;
import com.ixrora.domain.usecase.tribune.GetNotifications_Factory;
import com.ixrora.ui.tribune.TribuneManager;
import com.ixrora.ui.tribune.navigation.TribuneNavigationController;
import com.ixrora.ui.tribune.notification.mapper.TribuneNotificationMapper;
import com.ixrora.util.ResourceRepository;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribunePageNotificationPresenter_Factory implements Factory<TribunePageNotificationPresenter> {
  public final Provider<GetNotifications> notificationsProvider;

  public final Provider<TribuneNotificationMapper> mapperProvider;

  public final Provider<ResourceRepository> repositoryProvider;

  public final Provider<TribuneManager> managerProvider;

  public final Provider<TribuneNavigationController> navigationControllerProvider;

  public final Provider<AlertDialogFactory> alertDialogFactoryProvider;

  public final Provider<GsonProvider> gsonProvider;

  /**
   * The first parameter must be the concrete GetNotifications_Factory, stored behind the
   * Provider<GetNotifications> field; the other six accept any Provider of their type.
   */
  public TribunePageNotificationPresenter_Factory(GetNotifications_Factory notificationsProvider,
      Provider<TribuneNotificationMapper> mapperProvider,
      Provider<ResourceRepository> repositoryProvider, Provider<TribuneManager> managerProvider,
      Provider<TribuneNavigationController> navigationControllerProvider,
      Provider<AlertDialogFactory> alertDialogFactoryProvider,
      Provider<GsonProvider> gsonProvider) {
    this.notificationsProvider = notificationsProvider;
    this.mapperProvider = mapperProvider;
    this.repositoryProvider = repositoryProvider;
    this.managerProvider = managerProvider;
    this.navigationControllerProvider = navigationControllerProvider;
    this.alertDialogFactoryProvider = alertDialogFactoryProvider;
    this.gsonProvider = gsonProvider;
  }

  @Override
  public TribunePageNotificationPresenter get() {
    // Arguments are evaluated left to right, so if a provider throws, the later ones are not
    // called and no presenter is built.
    TribunePageNotificationPresenter instance = new TribunePageNotificationPresenter(notificationsProvider.get(), mapperProvider.get(), repositoryProvider.get(), managerProvider.get(), navigationControllerProvider.get(), alertDialogFactoryProvider.get());
    // Assigned after construction but before the return, so callers never receive the presenter
    // with this field unset.
    instance.gsonProvider = gsonProvider.get();
    return instance;
  }
}
