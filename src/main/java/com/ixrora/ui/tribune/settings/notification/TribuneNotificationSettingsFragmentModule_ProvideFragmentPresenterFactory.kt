/*
 * Supplies the notification settings presenter through the contract type by returning whatever the
 * wrapped TribuneNotificaitonSettingsPresenter_Factory produces on each get call.
 */
package com.ixrora.ui.tribune.settings.notification

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneNotificationSettingsFragmentModule_ProvideFragmentPresenterFactory(
  private val module: TribuneNotificationSettingsFragmentModule,
  presenterFactory: TribuneNotificaitonSettingsPresenter_Factory
) : Factory<TribuneNotificationSettingsContact.Presenter> {
  /**
   * The generated factory is kept only as a Provider, so get simply delegates to it and adds no
   * caching of its own.
   */
  private val presenterProvider: Provider<TribuneNotificaitonSettingsPresenter> = presenterFactory

  override fun `get`(): TribuneNotificationSettingsContact.Presenter = presenterProvider.get()
}
