/*
 * Factory for that binding: each get takes a CampaignDetailPresenter from the wrapped presenter
 * factory and returns it through providePresenter, typed as Any.
 */
package com.ixrora.ui.campaigns.detail

import dagger.internal.DaggerGenerated
import dagger.internal.Factory
import javax.inject.Provider

@DaggerGenerated
class CampaignDetailFragmentModule_ProvidePresenterFactory(
  presenterFactory: CampaignDetailPresenter_Factory
) : Factory<Any> {
  private val presenterProvider: Provider<CampaignDetailPresenter> = presenterFactory

  override fun get(): Any {
    val instance = presenterProvider.get()
    return CampaignDetailFragmentModule.Companion.providePresenter(instance)
  }
}
