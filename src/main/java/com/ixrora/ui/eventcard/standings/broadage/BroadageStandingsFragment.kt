/*
 * Shows a standings widget page in a WebView for one event-card tab. On refreshContent the
 * fragment asks the presenter for the widget, and the presenter calls back loadWidgetUrl. That URL
 * is cached in widgetUrl, so later refreshes skip the request and the WebView is not reloaded.
 * setupView configures the WebView and fills the tournament title and the info text before any
 * load.
 */
package com.ixrora.ui.eventcard.standings.broadage

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.graphics.Bitmap
import android.graphics.Color
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.content.res.ResourcesCompat

import com.ixrora.app.R
import com.ixrora.ui.eventcard.model.BroadageWidgetType
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.Utility
import com.ixrora.util.extensions.ViewUtil

import kotlinx.android.synthetic.main.fragment_broadage_standings.*

import timber.log.Timber

class BroadageStandingsFragment : EventPageFragment<BroadageStandingsContract.Presenter>()
        , BroadageStandingsContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    /**
     * Null or empty until loadWidgetUrl runs; refreshContent checks it so the widget is requested
     * only once per fragment instance.
     */
    var widgetUrl: String? = null

    override fun getLayoutId(): Int {
        return R.layout.fragment_broadage_standings
    }

    override fun setupView(rootView: android.view.View) {
        // Setting any WebViewClient keeps link navigation inside this WebView instead of handing
        // URLs to another app; the empty overrides add nothing beyond that.
        webViewBroadageStandings.webViewClient = object: WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {}
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {}
        }

        val webSettings = webViewBroadageStandings.settings
        webSettings.javaScriptEnabled = true
        webSettings.domStorageEnabled = true
        webSettings.displayZoomControls = false
        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        // Wide viewport with overview mode scales the page to fit the view's width.
        webSettings.loadWithOverviewMode = true
        webSettings.useWideViewPort = true
        webViewBroadageStandings.setBackgroundColor(Color.TRANSPARENT)

        // The title is hidden, not left blank, when the tab key is empty.
        textViewTournamentName.text = Utility.orEmpty(tabItem.key)
        ViewUtil.setVisibleOrGone(textViewTournamentName, Utility.isNotEmpty(tabItem.key))

        // The info text is set only when the font resolves; if getFont returns null, the layout's
        // own text stays.
        ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)?.also {
            val head = resourceRepository.getString(R.string.event_stats_info_message)
            val boldText = resourceRepository.getString(R.string.event_stats_info_bold_message)
            textViewStatisticsInfo.text = SpannableStringUtil.applySpans(head,
                boldText,
                CustomTypefaceSpan(it))
        }
    }

    override fun refreshContent() {
        if (widgetUrl.isNullOrEmpty()) {
            presenter.loadBroadageWidget(BroadageWidgetType.H2HStandings,
                    tabItem.sportType.type, Utility.orEmpty(tabItem.position?.toString()), tabItem.priority, tabItem.maxCount)
        }
    }

    override fun loadWidgetUrl(widgetUrl: String) {
        this.widgetUrl = widgetUrl
        Timber.i("Broadage Wiget Url = $widgetUrl")
        webViewBroadageStandings.loadUrl(widgetUrl)
    }
}
