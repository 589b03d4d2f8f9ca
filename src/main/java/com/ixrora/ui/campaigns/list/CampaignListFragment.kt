/*
 * Shows the campaign list in a RecyclerView. It passes row taps and the home button to the
 * presenter, and redraws single rows when the presenter pushes timer ticks. A campaign id read
 * from the host activity's intent in onCreate is held until the first list arrives. showCampaigns
 * then opens that campaign's detail if it is active and clears the id, so later reloads never
 * reopen it. The empty state and the error state share one message container, which hides the list
 * while shown.
 */
package com.ixrora.ui.campaigns.list

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.ApiError
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.campaigns.TimerItem
import com.ixrora.ui.campaigns.list.model.CampaignItem
import com.ixrora.util.extensions.visibleOrGone
import kotlinx.android.synthetic.main.fragment_campaign_list.*

class CampaignListFragment : BaseMvpFragment<CampaignListContract.Presenter>(),
        CampaignListContract.View, CampaignsAdapter.CampaignsListener {

    // Built with the fragment as its listener, so row taps arrive in onCampaignClicked.
    private val adapter: CampaignsAdapter = CampaignsAdapter(this)
    private lateinit var llLayoutManager: LinearLayoutManager
    private var campaignId: Long? = null

    companion object {
        const val defaultValue = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_campaign_list

    override fun setupView(rootView: View) {
        activity?.setTitle(R.string.campaigns_title)
        llLayoutManager = LinearLayoutManager(context)
        recyclerViewCampaigns.let {
            it.layoutManager = llLayoutManager
            it.adapter = adapter
            (it.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false
            it.setHasFixedSize(true)
        }

        buttonHome.setOnClickListener { presenter.openHomeTab() }
    }

    override fun onCampaignClicked(item: CampaignItem.Campaigns, position: Int) {
        // Taps on inactive campaigns do nothing: no navigation and no analytics event.
        if (!item.isActive) return
        presenter.openCampaignDetail(item.campaign, null)

        // Analytics gets a 1-based position, so the third row (index 2) is reported as 3.
        analyticsManager.sendEvent(AnalyticEvents.ClickCampaignEvent(item.campaign.title, position + 1))
    }

    override fun updateTimer(timerItem: TimerItem) {
        // Finds the first campaign row whose id matches the tick and redraws only that row; the
        // return leaves updateTimer, so later rows are not checked.
        adapter.items.forEachIndexed { index, item ->
            if (item is CampaignItem.Campaigns && item.campaign.campaignId == timerItem.id) {
                item.remainingTime = timerItem.time
                adapter.notifyItemChanged(index)
                return
            }
        }
    }

    override fun showCampaigns(campaigns: ArrayList<CampaignItem>) {
        adapter.replaceItems(campaigns)

        // Only a campaign id taken from the intent needs any work after the adapter is filled.
        if (campaignId == null) return

        campaigns.forEach { campaign ->
            if (campaign !is CampaignItem.Campaigns) return@forEach

            // This local shadows the field, which is why the field is read as this.campaignId
            // below.
            val campaignId = campaign.campaign.campaignId

            if (this.campaignId != null && campaignId == this.campaignId) {
                // move to the campaign detail
                if (campaign.isActive) {
                    // The tab type comes from the same intent extras as the id, and may be null.
                    val tabType = activity?.intent?.extras?.getString("tabType")
                    presenter.openCampaignDetail(campaign.campaign, tabType)
                }

                // Cleared even when the campaign is inactive, so the detail is tried once, on the
                // first list only.
                this.campaignId = null
                return
            }
        }
        // No row matched, and the id is still dropped, so a later refresh never opens it.
        campaignId = null
    }

    override fun showProgress(show: Boolean) = progressViewCampaignsList.visibleOrGone(show)

    override fun showEmptyState(show: Boolean) {
        // The text is set on every call because showError writes its own message into the same
        // view.
        stateMessage.text = resourceRepo.getString(R.string.campaigns_empty_state_text)
        layoutContainerEmptyState.visibleOrGone(show)
        recyclerViewCampaigns.visibleOrGone(!show)
    }

    override fun showError(error: ApiError) {
        stateMessage.text = resourceRepo.getErrorMessage(error)
        layoutContainerEmptyState.visibleOrGone(true)
        recyclerViewCampaigns.visibleOrGone(false)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A value is kept only when the intent has extras; the check keeps any value above
        // Long.MIN_VALUE.
        activity?.intent?.extras?.getLong("id")?.let {
            if (it > Long.MIN_VALUE) {
                campaignId = it
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
