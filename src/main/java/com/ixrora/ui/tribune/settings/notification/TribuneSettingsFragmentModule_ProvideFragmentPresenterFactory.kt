/*
 * Supplies TribuneSettingsPresenter instances for injection by delegating every get call to the
 * generated TribuneSettingsPresenter_Factory, held here only as a Provider.
 */
package com.ixrora.ui.tribune.settings.notification

import com.ixrora.ui.tribune.settings.TribuneSettingsPresenter
import com.ixrora.ui.tribune.settings.TribuneSettingsPresenter_Factory
import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class TribuneSettingsFragmentModule_ProvideFragmentPresenterFactory(
  presenterFactory: TribuneSettingsPresenter_Factory
) : Factory<TribuneSettingsPresenter> {
  private val presenterProvider: Provider<TribuneSettingsPresenter> = presenterFactory

  override fun `get`(): TribuneSettingsPresenter = presenterProvider.get()
}
