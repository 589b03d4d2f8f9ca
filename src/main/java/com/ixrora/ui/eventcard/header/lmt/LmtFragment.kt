/*
 * Shows a live match tracker page in a WebView in the event card header, plus a button that opens
 * a fuller version on a separate web view screen. setupView configures the WebView and, from a
 * config flag, shows either the WebView and button or a warning. onResume loads the compact page
 * once, guarded by pageLoaded, which onPageFinished sets and onDestroyView clears. Both URLs come
 * from the configured base URL and the tracker's betRadarId and sport type, read from the fragment
 * arguments, and each resume logs an analytics event.
 */
package com.ixrora.ui.eventcard.header.lmt

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.app.R
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.header.model.PageItem
import com.ixrora.util.extensions.setVisibleOrGone

class LmtFragment : BaseMvpFragment<LmtInfoPresenter>(), LmtContract.View, View.OnClickListener {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    /**
     * Set when a page finishes loading, so returning to the fragment does not reload it.
     */
    private var pageLoaded: Boolean = false

    override fun getLayoutId(): Int = R.layout.fragment_lmt_header

    companion object {
        private const val ARG_MATCH_INFO: String = "argMatchInfo"
    }

    override fun setupView(rootView: android.view.View) {

        requireView().findViewById<WebView>(R.id.webViewLmt).settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        requireView().findViewById<WebView>(R.id.webViewLmt).settings.domStorageEnabled = true
        requireView().findViewById<WebView>(R.id.webViewLmt).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webViewLmt).settings.useWideViewPort = true
        requireView().findViewById<WebView>(R.id.webViewLmt).settings.loadWithOverviewMode = true
        requireView().findViewById<WebView>(R.id.webViewLmt).settings.textZoom = 100
        // Each callback looks the views up again through the fragment's current view, so it does
        // nothing once that view is gone.
        requireView().findViewById<WebView>(R.id.webViewLmt).webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                this@LmtFragment.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.hide()
                this@LmtFragment.view?.findViewById<WebView>(R.id.webViewLmt)?.visibility = android.view.View.VISIBLE
                pageLoaded = true
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                this@LmtFragment.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.show()
                // The bar stays indeterminate until the chrome client reports progress.
                this@LmtFragment.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.isIndeterminate = true
            }
        }
        requireView().findViewById<WebView>(R.id.webViewLmt).webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                this@LmtFragment.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.progress = newProgress
                // Progress 0 keeps the bar indeterminate; any other value shows it as determinate,
                // e.g. 40 gives a determinate bar at 40.
                this@LmtFragment.view?.findViewById<ContentLoadingProgressBar>(R.id.progressBar)?.isIndeterminate = newProgress == 0
            }
        }

        requireView().findViewById<Button>(R.id.buttonFullScreen).setOnClickListener(this)
        // When LMT is unavailable, the WebView and button are gone and only the warning layout
        // shows.
        requireView().findViewById<android.view.View>(R.id.webViewLmt).setVisibleOrGone(isLmtAvailable())
        requireView().findViewById<android.view.View>(R.id.buttonFullScreen).setVisibleOrGone(isLmtAvailable())
        requireView().findViewById<android.view.View>(R.id.constraintLayoutLMTWarning).setVisibleOrGone(!isLmtAvailable())
    }

    /**
     * Throws if the arguments are missing or the entry is not a LiveMatchTracker.
     */
    private fun getLiveMatchTracker(): PageItem.LiveMatchTracker = arguments!![ARG_MATCH_INFO] as PageItem.LiveMatchTracker

    /**
     * With no config loaded, LMT counts as available.
     */
    private fun isLmtAvailable(): Boolean = resourceRepository.configCache.config?.getIsLmtLive() ?: true

    override fun onClick(v: android.view.View?) {
        when (v?.id) {
            R.id.buttonFullScreen -> {
                val tracker = getLiveMatchTracker()
                // An empty or missing configured base URL falls back to the fixed default.
                val url = StringBuilder(resourceRepository.configCache.config?.lmtViewBaseUrl.orEmpty().ifEmpty { "https://content.example/statics" }).append("/canli-anlatim-v2/?channel=webView")
                if (getLiveMatchTracker().sportType == SportType.MOTORSPORTS) url.append("&renderType=formulaWidgetv2") else url.append("&renderType=full")
                // For a non-motorsports tracker with betRadarId 42, the URL ends in
                // renderType=full&betRadarId=42&sportId= followed by the sport type's type value.
                url.append("&betRadarId=${tracker.betRadarId}")
                    .append("&sportId=${getLiveMatchTracker().sportType.type}")
                // Clear-top and no-history flags are set on the navigation before it starts.
                presenter.navigator.createWebViewNavigation(url.toString(), resourceRepository.getString(R.string.event_card_header_lmt_string), false).apply {
                    setClearTopFlag()
                    setNoHistoryFlag()
                    start()
                }
            }
        }
    }

    override fun onDestroyView() {
        // Loading a blank page before destroying the WebView stops the page, and clearing
        // pageLoaded makes the next resume load it again.
        requireView().findViewById<WebView>(R.id.webViewLmt).loadUrl("about:blank")
        requireView().findViewById<WebView>(R.id.webViewLmt).destroy()
        pageLoaded = false
        super.onDestroyView()
    }

    override fun onResume() {
        if (isLmtAvailable()) {
            if (!pageLoaded) {
                val tracker = getLiveMatchTracker()
                val url = StringBuilder(resourceRepository.configCache.config?.lmtViewBaseUrl.orEmpty().ifEmpty { "https://content.example/statics" }).append("/canli-anlatim-v2/?channel=webView")
                // The compact page uses different render types from the full-screen URL and adds
                // simple=true.
                if (getLiveMatchTracker().sportType == SportType.MOTORSPORTS) url.append("&renderType=formulaWidget") else url.append("&renderType=arenav2")
                url.append("&betRadarId=${tracker.betRadarId}")
                    .append("&sportId=${getLiveMatchTracker().sportType.type}")
                    .append("&simple=true")
                requireView().findViewById<WebView>(R.id.webViewLmt).loadUrl(url.toString())
            }
        } else {
            // When unavailable, the warning text is read by key on every resume.
            requireView().findViewById<AppCompatTextView>(R.id.textViewLMTWarning).text = resourceRepository.getStringByKey("lmt_warning_message")
        }
        super.onResume()
        // Any exception while building or tracking the event, such as missing arguments, is
        // ignored.
        try {
            analyticsManager.track(AnalyticEvents.MatchCard(
                eventTab = "View Header LMT",
                eventId = getLiveMatchTracker().eventId,
                home = getLiveMatchTracker().home,
                away = getLiveMatchTracker().away,
                leagueName = getLiveMatchTracker().leagueName,
                sportType = getLiveMatchTracker().sportType.title,
                eventType = getLiveMatchTracker().eventType
            ))
        } catch (e: Exception) {
            // skip
        }
    }
}
