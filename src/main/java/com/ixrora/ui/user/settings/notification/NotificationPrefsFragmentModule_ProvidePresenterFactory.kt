/*
 * Supplies the notification preferences presenter: each get() takes a NotificationPrefsPresenter
 * from the wrapped factory and returns it through the module's providePresenter binding.
 */
package com.ixrora.ui.user.settings.notification

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
internal class NotificationPrefsFragmentModule_ProvidePresenterFactory(presenterFactory: NotificationPrefsPresenter_Factory) : Factory<NotificationPrefsContract.Presenter> {
  private val presenterProvider: Provider<NotificationPrefsPresenter> = presenterFactory

  public override fun `get`(): NotificationPrefsContract.Presenter {
    return NotificationPrefsFragmentModule.Companion.providePresenter(this.presenterProvider.get())
  }
}
