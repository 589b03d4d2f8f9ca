/*
 * Shows an event's detail page: a statistics hint, a timeline of detail items, a match-info list
 * and an embedded live match tracker web page. setupView wires the lists and pull-to-refresh, and
 * refreshing asks the presenter to reload the event, which answers through the show and hide
 * methods of this view. onResume decides from the selected tab and the remote config whether the
 * tracker appears. The tracker page is set up and loaded once per view until onDestroyView clears
 * isWebViewLoaded. onHeaderClick, reached through the TimelineAdapter listener, asks the callback
 * to show the score, and onDetailClick opens a full-render tracker URL through the presenter.
 */
package com.ixrora.ui.eventcard.eventdetail

import com.ixrora.util.ResourceRepository
import android.graphics.Bitmap
import android.graphics.Typeface
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.eventdetail.model.DetailItem
import com.ixrora.ui.eventcard.eventdetail.model.InfoItem
import com.ixrora.ui.eventcard.header.matchinfo.EventInfoCallback
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil
import kotlinx.android.synthetic.main.fragment_detail.*
import javax.inject.Inject

class EventDetailFragment : EventPageFragment<EventDetailContract.Presenter>(), EventDetailContract.View,
    HeaderItemClickListener {
    @Inject
    lateinit var resourceRepository: ResourceRepository

    @Inject
    internal lateinit var callback : EventInfoCallback

    /**
     * Set only after a tracker page finishes loading. While true, showLiveMatchTracker just
     * toggles visibility and skips rebuilding the clients and reloading the URL. Reset in
     * onDestroyView so that a recreated view loads again.
     */
    private var isWebViewLoaded = false
    private lateinit var detailAdapter: TimelineAdapter


    override fun onHeaderClick() {
        callback.setScoreVisible(true)
    }

    override fun getLayoutId(): Int =
        R.layout.fragment_detail

    override fun showStatisticsMessage() {
        ViewUtil.setGone(textViewEmptyState)
        ViewUtil.setVisible(statisticsMessageLayout)
    }

    override fun setupView(rootView: View) {
        val message = resourceRepository.getString(R.string.event_stats_info_message)
        val boldMessage = resourceRepository.getString(R.string.event_stats_info_bold_message)
        val statisticsInfo = textViewStatisticsInfo

        // The font lookup may throw or return null, and both cases fall back to sans-serif, so the
        // span always gets a typeface.
        val typeface = try {
            ResourcesCompat.getFont(textViewStatisticsInfo.context, R.font.ubuntu_medium)
        } catch (e: Exception) {
            Typeface.SANS_SERIF
        } ?: Typeface.SANS_SERIF

        // The span carries the resolved typeface into the spannable built from the plain message
        // and the bold message.
        statisticsInfo.setText(
            SpannableStringUtil.createSpannable(
                message, boldMessage, CustomTypefaceSpan(typeface)
            )
        )
        swipeRefreshDetail.setOnRefreshListener { refreshContent() }
        detailAdapter = TimelineAdapter(this)
        recyclerViewTimeLine.apply {
            layoutManager = LinearLayoutManager(context)
            adapter = detailAdapter
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        // No adapter is set here, because showMatchInfo attaches a fresh MatchInfoAdapter on each
        // call.
        recyclerViewInfo.apply {
            layoutManager = LinearLayoutManager(context)
            setHasFixedSize(true)
            isNestedScrollingEnabled = false
        }
        ViewUtil.addDividers(recyclerViewInfo, null)
    }

    /**
     * The empty state hides every content section, and showStatisticsMessage hides the empty text
     * again when it runs later.
     */
    override fun showEmptyState(error: String) {
        textViewEmptyState.text = error
        ViewUtil.setVisible(textViewEmptyState)
        ViewUtil.setGone(matchInfoDetailLayout)
        ViewUtil.setGone(timeLineLayout)
        ViewUtil.setGone(statisticsMessageLayout)
    }

    override fun hideEmptyView() {
        ViewUtil.setGone(textViewEmptyState)
    }

    override fun showNotStartedView(show: Boolean) {
        ViewUtil.setVisibleOrGone(timeLineLayout, !show)
    }

    override fun showLiveMatchTracker(show: Boolean) {
        ViewUtil.setVisibleOrGone(layoutLiveMatchTracker, show)
        // When hidden or already loaded, the method stops after setting visibility, so repeated
        // onResume calls do not reload the page.
        if (!show || isWebViewLoaded) {
            return
        }
        webViewLiveMatchTracker.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                progressBar?.show()
            }

            override fun onPageFinished(view: WebView, url: String) {
                isWebViewLoaded = true
                progressBar?.hide()
                layoutLiveMatchTracker?.run {
                    val webView = webViewLiveMatchTracker ?: return
                    // A zero height means the web view has no measured size yet, so the container
                    // keeps its current height.
                    if (webView.height == 0) {
                        return
                    }

                    // Container fits the tracker plus twice the corner radius
                    val adjustedLayoutParams = layoutParams
                    // Example: a 600 px web view with a corner radius of 9 px gives a container
                    // height of 600 + 9 * 2 = 618 px. The existing layoutParams object is changed
                    // in place.
                    adjustedLayoutParams.height =
                        webView.height + requireContext().resources.getDimensionPixelSize(R.dimen.radius_3dp) * 2
                }

            }
        }

        webViewLiveMatchTracker.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar?.progress = newProgress
            }
        }

        webViewLiveMatchTracker.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            displayZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // The configured base URL is used unless it is null or empty, and otherwise the fixed
        // fallback host is used.
        val baseURL =
            resourceRepository.configDataStore.config?.lmtViewBaseUrl.run {
                if (!isNullOrEmpty()) this
                else "https://content.example/statics"
            }

        val url = StringBuilder(baseURL).append("/canli-anlatim-v2/?").append("channel=webView")

        // Motorsports requests the formula widget, and every other sport requests the arena with
        // tabs.
        when (tabItem.sportType) {
            SportType.MOTORSPORTS -> {
                url.append("&renderType=formulaWidget")
            }
            else -> {
                url.append("&renderType=arenaWithTabs")
            }
        }
        // The tab's badgeCount is sent as betRadarId and the sport type's type value as sportId.
        // simple=true is added only here and not in the onDetailClick URL.
        url.append("&betRadarId=${tabItem.badgeCount}").append("&sportId=${tabItem.sportType.type}")
            .append("&simple=true").run {
                webViewLiveMatchTracker.loadUrl(toString())
            }
        // Showing the tracker makes the timeline section visible whatever its item count, which
        // can undo an earlier hide from showTimeline or showNotStartedView.
        ViewUtil.setVisibleOrGone(timeLineLayout, true)
    }

    /**
     * Each call replaces the list's adapter with a new one, and the section shows only when the
     * list has items.
     */
    override fun showMatchInfo(infoItems: ArrayList<InfoItem>) {
        val adapter = MatchInfoAdapter()
        recyclerViewInfo.adapter = adapter
        adapter.infoItems = infoItems
        adapter.notifyDataSetChanged()
        ViewUtil.setVisibleOrGone(matchInfoDetailLayout, Utility.hasItems(infoItems))
    }

    override fun refreshContent() {
        presenter.loadEventDetail(tabItem.eventId, tabItem.selected)
    }

    override fun showTimeline(items: ArrayList<DetailItem>) {
        // Only football and basketball fill the timeline. Every other sport hides the section even
        // when items arrive.
        when (tabItem.sportType) {
            SportType.FOOTBALL, SportType.BASKETBALL -> {
                detailAdapter.detailItems = items
                detailAdapter.notifyDataSetChanged()
                ViewUtil.setVisibleOrGone(timeLineLayout, Utility.hasItems(items))
            }
            else -> {
                ViewUtil.setGone(timeLineLayout)
            }
        }
    }

    override fun onDestroyView() {
        // Loading a blank page before destroy stops the tracker page. The flag is reset so that
        // the next view builds the tracker again.
        webViewLiveMatchTracker.loadUrl("about:blank")
        webViewLiveMatchTracker.destroy()
        isWebViewLoaded = false
        super.onDestroyView()
    }

    override fun onResume() {
        // The tracker needs the tab to be selected. E-football and e-basketball also need the
        // eSports LMT flag, which counts as false when the config is missing. Other sports use
        // getIsLmtLive, which counts as true when the config is missing.
        val tracker = Utility.booleanOrFalse(tabItem.selected) && tabItem.sportType.run {
            if (this == SportType.E_FOOTBALL || this == SportType.E_BASKETBALL) resourceRepository.configDataStore.config?.isESportsLmtEnabled ?: false
            else resourceRepository.configDataStore.config?.getIsLmtLive() ?: true
        }
        showLiveMatchTracker(tracker)
        super.onResume()
    }


    /**
     * Builds the same tracker address as showLiveMatchTracker but with renderType=full and no
     * simple flag. It is passed with the LMT title string to the presenter's navigation.
     */
    override fun onDetailClick() {
        val baseURL =
            resourceRepository.configDataStore.config?.lmtViewBaseUrl.run {
                if (!isNullOrEmpty()) this else "https://content.example/statics"
            }

        val url = StringBuilder(baseURL).append("/canli-anlatim-v2/?")
            .append("channel=webView")
            .append("&renderType=full")
            .append("&betRadarId=${tabItem.badgeCount}").append("&sportId=${tabItem.sportType.type}")
            .toString()
        presenter.openNavigation(resourceRepository.getString(R.string.event_card_header_lmt_string), url)
    }

    companion object {
        const val DEFAULT_VALUE = 0
    }
}
