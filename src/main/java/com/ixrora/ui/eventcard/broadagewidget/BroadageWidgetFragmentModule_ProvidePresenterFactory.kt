/*
 * Dagger factory for the contract presenter. Each get call takes a BroadageWidgetPresenter from
 * the provider and passes it through the module's providePresenter.
 */
package com.ixrora.ui.eventcard.broadagewidget

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class BroadageWidgetFragmentModule_ProvidePresenterFactory(
  private val module: BroadageWidgetFragmentModule,
  private val presenterProvider: Provider<BroadageWidgetPresenter>,
) : Factory<BroadageWidgetContract.Presenter> {
  override fun `get`(): BroadageWidgetContract.Presenter =
      module.providePresenter(presenterProvider.get())
}
