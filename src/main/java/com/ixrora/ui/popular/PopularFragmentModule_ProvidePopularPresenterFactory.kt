/*
 * Dagger factory for the presenter binding: each get() takes a PopularPresenter from the wrapped
 * provider and passes it through the module's provider method.
 */
package com.ixrora.ui.popular

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class PopularFragmentModule_ProvidePopularPresenterFactory(presenterFactory: PopularPresenter_Factory) : Factory<PopularContract.Presenter> {
  @JvmField
  val presenterProvider: Provider<PopularPresenter> = presenterFactory

  override fun get(): PopularContract.Presenter {
    return PopularFragmentModule.providePopularPresenter(presenterProvider.get())
  }
}
