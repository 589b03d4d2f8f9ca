package com.ixrora.ui.campaigns.list

import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.campaigns.model.Campaign
import com.ixrora.ui.base.mvp.BasePresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.campaigns.TimerItem
import com.ixrora.ui.campaigns.list.model.CampaignItem

interface CampaignListContract {

    interface View : BaseView {

        /**
         * Notifies the view that the timer has been changed and the UI should be refreshed
         */
        fun updateTimer(timerItem: TimerItem)

        /**
         * Notifies the view with the updated campaign list
         */
        fun showCampaigns(campaigns: ArrayList<CampaignItem>)

        /**
         * Shows or hides the progress indicator
         */
        fun showProgress(visible: Boolean)

        /**
         * Toggles the empty state of the screen if the campaigns list is empty
         */
        fun showEmptyState(visible: Boolean)

        /**
         * Shows the appropriate error that occurs while loading campaigns
         */
        fun showError(error: ApiError)

    }

    interface Presenter : BasePresenter<View> {

        /**
         * Routes to the detail page of the given [campaign]
         *
         * @param tabType the tab type passed to the detail page
         */
        fun openCampaignDetail(campaign: Campaign, tabType: String?)

        /**
         * Dismisses the current active screen and returns back to the home
         */
        fun openHomeTab()

        /** Asks for the campaigns again (the empty state's retry). */
        fun loadCampaigns()

    }

}
