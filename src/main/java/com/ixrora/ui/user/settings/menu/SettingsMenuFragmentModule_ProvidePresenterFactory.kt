/*
 * Supplies the settings menu presenter on request: get() takes a SettingsMenuPresenter from the
 * wrapped factory and returns it through the module's binding method.
 */
package com.ixrora.ui.user.settings.menu

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
internal class SettingsMenuFragmentModule_ProvidePresenterFactory(presenterFactory: SettingsMenuPresenter_Factory) : Factory<SettingsMenuContract.Presenter> {
  private val presenterProvider: Provider<SettingsMenuPresenter> = presenterFactory

  public override fun `get`(): SettingsMenuContract.Presenter {
    return SettingsMenuFragmentModule.Companion.providePresenter(this.presenterProvider.get())
  }
}
