/*
 * Supplies PoolsTabContract.Presenter to Dagger. Each get call takes a PoolsTabPresenter from its
 * provider and passes it through the module's binding method, so any scoping follows that
 * provider.
 */
package com.ixrora.ui.coupons.tab.pools

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class PoolsTabFragmentModule_ProvidePresenterFactory(
  val module: PoolsTabFragmentModule,
  presenterProvider: Provider<PoolsTabPresenter>
) : Factory<PoolsTabContract.Presenter> {
  val presenterProvider: Provider<PoolsTabPresenter>

  init {
    this.presenterProvider = presenterProvider
  }

  override fun get(): PoolsTabContract.Presenter {
    return module.providePresenter(presenterProvider.get())
  }
}
