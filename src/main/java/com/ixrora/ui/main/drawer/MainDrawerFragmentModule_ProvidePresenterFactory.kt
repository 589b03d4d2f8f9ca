/*
 * Dagger factory for the drawer presenter binding: each get() pulls a MainDrawerPresenter from the
 * provider and returns it through MainDrawerFragmentModule.providePresenter, with no caching of
 * its own.
 */
package com.ixrora.ui.main.drawer

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class MainDrawerFragmentModule_ProvidePresenterFactory(
    val module: MainDrawerFragmentModule,
    presenterProvider: Provider<MainDrawerPresenter>
) : Factory<MainDrawerContract.Presenter> {
  val presenterProvider: Provider<MainDrawerPresenter>

  init {
    this.presenterProvider = presenterProvider;
  }

  override fun get(): MainDrawerContract.Presenter {
    return module.providePresenter(presenterProvider.get())
  }
}
