/*
 * Dagger factory for the sport presenter binding: every get call takes a SportCategoriesPresenter
 * from the presenter provider and returns it through the module's providePresenter method.
 */
package com.ixrora.ui.home.category.sports

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class SportCategoriesDialogFragmentModule_ProvidePresenterFactory(
  presenterFactory: SportCategoriesPresenter_Factory
) : Factory<SportCategoriesContract.Presenter> {
  private val presenterProvider: Provider<SportCategoriesPresenter> = presenterFactory

  public override fun `get`(): SportCategoriesContract.Presenter =
      SportCategoriesDialogFragmentModule.providePresenter(presenterProvider.get())
}
