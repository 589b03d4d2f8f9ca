/*
 * Binds SettingsMenuPresenter to the contract's Presenter interface, so injecting the interface
 * yields the concrete presenter.
 */
package com.ixrora.ui.user.settings.menu

import dagger.Module
import dagger.Provides

@Module
abstract class SettingsMenuFragmentModule {
  @Module
  companion object {
    @JvmStatic
    @Provides
    fun providePresenter(settingsMenuPresenter: SettingsMenuPresenter):
      SettingsMenuContract.Presenter = settingsMenuPresenter
  }
}
