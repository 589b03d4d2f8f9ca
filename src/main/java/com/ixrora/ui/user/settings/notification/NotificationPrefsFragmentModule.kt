/*
 * Binds NotificationPrefsPresenter to the NotificationPrefsContract.Presenter interface, so the
 * fragment's presenter injection resolves to it.
 */
package com.ixrora.ui.user.settings.notification

import dagger.Module
import dagger.Provides

@Module
abstract class NotificationPrefsFragmentModule {
  @Module
  companion object {
    @JvmStatic
    @Provides
    fun providePresenter(notificationPrefsPresenter: NotificationPrefsPresenter):
      NotificationPrefsContract.Presenter = notificationPrefsPresenter
  }

}
