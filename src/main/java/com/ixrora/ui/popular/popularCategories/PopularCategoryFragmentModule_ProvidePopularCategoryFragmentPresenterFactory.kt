/*
 * Dagger factory for the presenter binding. Each get() obtains a PopularCategoryPresenter from the
 * presenter factory and passes it through the module's provide method.
 */
package com.ixrora.ui.popular.popularCategories

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class PopularCategoryFragmentModule_ProvidePopularCategoryFragmentPresenterFactory(
		val module: PopularCategoryFragmentModule,
		presenterFactory: PopularCategoryPresenter_Factory
) : Factory<PopularCategoryContract.Presenter> {
  /**
   * The presenter factory is held as a Provider, so every get() asks it for an instance instead of
   * keeping the first one.
   */
  val presenterProvider: Provider<PopularCategoryPresenter> = presenterFactory

  override fun get(): PopularCategoryContract.Presenter =
      module.providePopularCategoryFragmentPresenter(presenterProvider.get())
}
