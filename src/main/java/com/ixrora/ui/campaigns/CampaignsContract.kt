/*
 * Campaigns screen view and presenter types, adding nothing to their bases.
 */
package com.ixrora.ui.campaigns

import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView

interface CampaignsContract {
    interface View : BaseView

    interface Presenter : BasePresenter<View>
}
