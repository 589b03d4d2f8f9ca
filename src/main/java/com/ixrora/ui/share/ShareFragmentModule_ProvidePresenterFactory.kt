/*
 * Dagger Factory that supplies a SharePresenter by delegating to the presenter provider passed in.
 */
package com.ixrora.ui.share

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class ShareFragmentModule_ProvidePresenterFactory(
  module: ShareFragmentModule,
  presenterProvider: SharePresenter_Factory
) : Factory<SharePresenter> {
  private val module: ShareFragmentModule

  private val presenterProvider: Provider<SharePresenter>

  init {
    this@ShareFragmentModule_ProvidePresenterFactory.module = module
    this@ShareFragmentModule_ProvidePresenterFactory.presenterProvider =
        presenterProvider as Provider<SharePresenter>
  }

  /**
   * Each call returns whatever presenterProvider.get() yields, so whether instances are shared is
   * decided by that provider.
   */
  override fun `get`(): SharePresenter {
    val instance = presenterProvider.get()
    return instance
  }
}
