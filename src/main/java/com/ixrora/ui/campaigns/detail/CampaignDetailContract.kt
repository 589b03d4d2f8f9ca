/*
 * The view loads campaign content and URLs. The presenter builds the campaign URL and returns it
 * through loadUrl.
 */
package com.ixrora.ui.campaigns.detail

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface CampaignDetailContract {
    interface View : BaseView {
        fun loadCampaignDetail()
        fun loadUrl(url: String)
    }

    interface Presenter : BasePresenter<View> {
        fun buildCampaignUrl(baseUrl: String, campaignId: String,tabType: String?)
    }
}
