/*
 * Binds the injected CampaignListPresenter as the fragment's CampaignListContract.Presenter.
 */
package com.ixrora.ui.campaigns.list

import dagger.Module
import dagger.Provides

@Module
abstract class CampaignListFragmentModule {

    @Module
    companion object {

        @Provides
        @JvmStatic
        internal fun providePresenter(campaignListPresenter: CampaignListPresenter): CampaignListContract.Presenter = campaignListPresenter
    }

}
