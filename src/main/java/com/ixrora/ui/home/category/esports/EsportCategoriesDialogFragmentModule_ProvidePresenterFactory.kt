/*
 * Dagger factory for the esport presenter binding: every get call takes an
 * EsportCategoriesPresenter from the presenter provider and returns it through the module's
 * providePresenter method.
 */
package com.ixrora.ui.home.category.esports

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class EsportCategoriesDialogFragmentModule_ProvidePresenterFactory(
  presenterFactory: EsportCategoriesPresenter_Factory
) : Factory<EsportCategoriesContract.Presenter> {
  private val presenterProvider: Provider<EsportCategoriesPresenter> = presenterFactory

  public override fun `get`(): EsportCategoriesContract.Presenter =
      EsportCategoriesDialogFragmentModule.providePresenter(presenterProvider.get())
}
