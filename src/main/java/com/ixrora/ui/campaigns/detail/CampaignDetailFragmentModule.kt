/*
 * Dagger module that binds CampaignDetailPresenter, from its injectable constructor, as
 * CampaignDetailContract.Presenter.
 */
package com.ixrora.ui.campaigns.detail

import dagger.Module
import dagger.Provides

@Module
abstract class CampaignDetailFragmentModule {
    @Module
    companion object {
        @Provides
        @JvmStatic
        fun providePresenter(campaignDetailPresenter: CampaignDetailPresenter): CampaignDetailContract.Presenter = campaignDetailPresenter
    }
}
