package com.ixrora.ui.broadage.item

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class BroadageItemFragmentModule_ProvidePresenterFactory(
  private val module: BroadageItemFragmentModule,
  presenterProvider: BroadageItemPresenter_Factory
) : Factory<BroadageItemContract.Presenter> {
  private val presenterProvider: Provider<BroadageItemPresenter> = presenterProvider

  override fun get(): BroadageItemContract.Presenter = module.providePresenter(presenterProvider.get())
}
