/*
 * Supplies the item presenter contract: each get takes a BroadageItemPresenter from the stored
 * provider and passes it through the module's providePresenter. The BroadageItemPresenter_Factory
 * passed to the constructor is held as a Provider through an unchecked cast.
 */
package com.ixrora.ui.broadage.item

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class BroadageItemFragmentModule_ProvidePresenterFactory(
  private val module: BroadageItemFragmentModule,
  presenterProvider: BroadageItemPresenter_Factory
) : Factory<BroadageItemContract.Presenter> {
  @Suppress("UNCHECKED_CAST")
  private val presenterProvider: Provider<BroadageItemPresenter> = presenterProvider as Provider<BroadageItemPresenter>

  override fun get(): BroadageItemContract.Presenter = module.providePresenter(presenterProvider.get())
}
