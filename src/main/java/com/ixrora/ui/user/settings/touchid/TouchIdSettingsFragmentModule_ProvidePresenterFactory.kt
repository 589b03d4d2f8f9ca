/*
 * Supplies TouchIdSettingsContract.Presenter. On each get() it takes a TouchIdSettingsPresenter
 * from its provider and passes it through the companion's providePresenter.
 */
package com.ixrora.ui.user.settings.touchid

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TouchIdSettingsFragmentModule_ProvidePresenterFactory(
  presenterProvider: TouchIdSettingsPresenter_Factory
) : Factory<TouchIdSettingsContract.Presenter> {
  private val presenterProvider: Provider<TouchIdSettingsPresenter> = presenterProvider

  override fun get(): TouchIdSettingsContract.Presenter =
      TouchIdSettingsFragmentModule.providePresenter(presenterProvider.get())
}
