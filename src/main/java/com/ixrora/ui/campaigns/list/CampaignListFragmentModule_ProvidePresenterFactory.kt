/*
 * Provides the CampaignListContract.Presenter: each get() takes a CampaignListPresenter from the
 * stored provider and hands it through the module's providePresenter binding.
 */
package com.ixrora.ui.campaigns.list

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

/**
 * Provides the [CampaignListContract.Presenter] through [CampaignListFragmentModule].
 */
@DaggerGenerated
class CampaignListFragmentModule_ProvidePresenterFactory(
    presenterProvider: CampaignListPresenter_Factory
) : Factory<Any> {
  private val presenterProvider: Provider<CampaignListPresenter>

  init {
      this.presenterProvider = presenterProvider
  }

  override fun get(): Any {
    return CampaignListFragmentModule.providePresenter(presenterProvider.get())
  }
}
