/*
 * Loads campaigns in two chained steps: first getCampaigns, then getPassiveCampaigns, whose result
 * the mapper merges with the first response. The passive step runs whether the first step
 * succeeded or failed. Both use cases report to one progress listener that toggles the view's
 * spinner. After the items are shown, active timed campaigns go to CampaignManager. Its ticks
 * reach the view through the consumer registered in attachView, and detachView stops the timers.
 */
package com.ixrora.ui.campaigns.list

import android.os.Bundle
import com.ixrora.domain.rxcallback.ApiCallback
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.UseCaseListener
import com.ixrora.domain.usecase.campaigns.GetCampaigns
import com.ixrora.domain.usecase.campaigns.GetPassiveCampaigns
import com.ixrora.domain.usecase.campaigns.model.Campaign
import com.ixrora.domain.usecase.campaigns.model.CampaignsResponse
import com.ixrora.lifecycle.DispatchConsumer
import com.ixrora.ui.base.mvp.BaseAbstractPresenter
import com.ixrora.ui.base.mvp.BaseView
import com.ixrora.ui.campaigns.CampaignManager
import com.ixrora.ui.campaigns.TimerItem
import com.ixrora.ui.campaigns.detail.CampaignDetailFragment
import com.ixrora.ui.campaigns.list.model.CampaignItem
import com.ixrora.ui.campaigns.navigation.CampaignsNavigationController
import com.ixrora.ui.main.model.HomeTabType
import com.ixrora.util.extensions.formatDuration
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.Navigator
import javax.inject.Inject

class CampaignListPresenter @Inject constructor(
        private val getCampaigns: GetCampaigns,
        private val getPassiveCampaigns: GetPassiveCampaigns,
        private val navigator: Navigator,
        private val campaignItemMapper: CampaignItemMapper,
        private val campaignManager: CampaignManager,
        private val navigationController: CampaignsNavigationController
) : BaseAbstractPresenter<CampaignListContract.View>(), CampaignListContract.Presenter {

    /**
     * Subscribes to timer ticks and starts the first load each time a view attaches.
     */
    override fun attachView(view: BaseView) {
        super.attachView(view)

        compositeDisposable.addAll(
                campaignManager.listenTimer(DispatchConsumer(this, 9))
        )

        // The listener is set before execute so that the spinner shows while the request runs.
        getCampaigns.listener = progressListener
        getCampaigns.execute(CampaignsSubscriber(), null)
    }

    override fun detachView() {
        campaignManager.stopTimers()
        super.detachView()
    }

    override fun openCampaignDetail(campaign: Campaign, tabType: String?) {
        navigationController.navigate(CampaignDetailFragment().apply {
            // The detail reads "campaign" and "tabType"; a null tab type goes through orEmpty, so
            // the key is always written.
            arguments = Bundle().apply {
                putSerializable("campaign", campaign)
                putString("tabType", tabType.orEmpty())
            }
        }, true)
    }

    /**
     * Shows the merged list, hides the empty state, then starts countdowns for campaigns that
     * qualify.
     */
    private fun processCampaignItems(campaignItems: ArrayList<CampaignItem>) {
        // update views
        view?.showCampaigns(campaignItems)
        view?.showEmptyState(false)

        // fetch campaigns which has remaining time
        val campaignTimerItems = campaignItems
                .mapNotNull { item ->
                    if (item !is CampaignItem.Campaigns) return@mapNotNull null

                    // A campaign needs a timer only if it is active and its remaining time exceeds
                    // CampaignItemMapper.defaultCount; CONTENT and REFERENCE types never get one.
                    val validCampaigns = item.campaign.remainingTimeMillis > CampaignItemMapper.defaultCount && item.isActive
                    val eligibleForTimer = !listOf(Campaign.Type.CONTENT, Campaign.Type.REFERENCE).contains(item.campaign.type)

                    if (validCampaigns && eligibleForTimer) {
                        item.campaign
                    } else {
                        null
                    }
                }.map {
                    // The elvis covers the whole if-expression. Since the filter already required
                    // remaining time above defaultCount, the formatted duration is the one used.
                    TimerItem(it.campaignId,
                            it.remainingTimeMillis,
                            if (it.remainingTimeMillis > CampaignItemMapper.defaultCount) {
                                it.remainingTimeMillis.formatDuration()
                            } else {
                                null
                            } ?: "00:00:00:00"
                    )
                }.toList()

        // start campaign timer
        if (campaignTimerItems.isNotEmpty()) {
            // An empty list starts no timer.
            campaignManager.timerStart(campaignTimerItems)
        }
    }

    /**
     * Reloads with the same chain as attachView, but does not subscribe to the timer again.
     */
    override fun loadCampaigns() {
        getCampaigns.listener = progressListener
        getCampaigns.execute(CampaignsSubscriber(), null)
    }

    /**
     * finishAfterStart is set before start, so the launch uses it.
     */
    override fun openHomeTab() = navigator.createMainNavigation(HomeTabType.SANTRA).apply { finishAfterStart = true }.start()

    // the general loading listener
    private val progressListener = object : UseCaseListener {
        override fun onStart() {
            view?.showProgress(true)
        }

        override fun onFinish() {
            view?.showProgress(false)
        }
    }

    /**
     * Either outcome moves on to the passive request. On failure the ApiError is dropped and null
     * stands in for the first response.
     */
    inner class CampaignsSubscriber : ApiCallback<CampaignsResponse> {

        override fun onSuccess(response: CampaignsResponse) {
            getPassiveCampaigns.apply {
                listener = progressListener
            }.execute(PassiveCampaignsSubscriber(response), Unit)
        }

        override fun onError(error: ApiError) {
            getPassiveCampaigns.apply {
                listener = progressListener
            }.execute(PassiveCampaignsSubscriber(null), Unit)
        }

    }

    /**
     * Holds the first step's response, which is null if that step failed.
     */
    inner class PassiveCampaignsSubscriber(val response: CampaignsResponse?) : ApiCallback<CampaignsResponse> {

        override fun onSuccess(response: CampaignsResponse) {
            // this.response is the first step's result, and the parameter is the passive result.
            val campaigns = campaignItemMapper.buildCampaignItems(this.response, response)

            // An empty merged list shows the empty state and starts no timers.
            if (campaigns.isEmpty()) {
                view?.showEmptyState(true)
                return
            }

            processCampaignItems(campaigns)
        }

        override fun onError(error: ApiError) {
            // When the passive request fails, the list is built from the first response alone. The
            // error shows only if nothing can be listed: with three campaigns from the first step,
            // those three are shown and no error appears.
            val campaigns = campaignItemMapper.buildCampaignItems(response, null)
            if (campaigns.isEmpty()) {
                view?.showError(error)
            } else {
                processCampaignItems(campaigns)
            }
        }

    }

}
