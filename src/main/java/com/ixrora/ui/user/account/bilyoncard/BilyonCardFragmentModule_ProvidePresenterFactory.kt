/*
 * Supplies the presenter on each get by taking one from the BilyonCardPresenter provider and
 * passing it through the module's providePresenter, which returns it as the contract type.
 */
package com.ixrora.ui.user.account.bilyoncard

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class BilyonCardFragmentModule_ProvidePresenterFactory(
  presenterProvider: BilyonCardPresenter_Factory
) : Factory<BilyonCardContract.Presenter> {
  private val presenterProvider: Provider<BilyonCardPresenter> = presenterProvider

  override fun `get`(): BilyonCardContract.Presenter =
    BilyonCardFragmentModule.providePresenter(presenterProvider.get())
}
