/*
 * Dagger Factory that builds a TribuneNotificationPresenter on each get() call. It asks the
 * manager provider and then the notifications provider, and passes both values to the constructor
 * in that order.
 */
package com.ixrora.ui.tribune.notification;

import com.ixrora.domain.usecase.tribune.PollNotifications;
import com.ixrora.domain.usecase.tribune.PollNotifications_Factory;
import com.ixrora.ui.tribune.TribuneManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;

import javax.inject.Provider;

@DaggerGenerated
public final class TribuneNotificationPresenter_Factory implements Factory<TribuneNotificationPresenter> {
  public final Provider<TribuneManager> managerProvider;

  public final Provider<PollNotifications> notificationsProvider;

  /**
   * The second slot accepts only a concrete PollNotifications_Factory, which is then held through
   * the Provider<PollNotifications> field type.
   */
  public TribuneNotificationPresenter_Factory(Provider<TribuneManager> managerProvider,
      PollNotifications_Factory notificationsProvider) {
    this.managerProvider = managerProvider;
    this.notificationsProvider = notificationsProvider;
  }

  @Override
  public TribuneNotificationPresenter get() {
    return new TribuneNotificationPresenter(managerProvider.get(), notificationsProvider.get());
  }
}
