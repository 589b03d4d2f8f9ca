/*
 * Shows an event's missing players either as a native list or as a web widget loaded by URL, with
 * error or empty-state text in their place when needed. refreshContent picks which presenter load
 * to run. The presenter answers through the View callbacks, which switch visibility between the
 * list layout, the WebView, its title and the info message. Views are found through findCachedView
 * and kept in viewCache until onDestroyView clears it, so the next layout's views are looked up
 * afresh.
 */
package com.ixrora.ui.eventcard.missings

import com.ixrora.util.ResourceRepository
import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.core.widget.ContentLoadingProgressBar
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ixrora.app.R
import com.ixrora.domain.usecase.ApiError
import com.ixrora.domain.usecase.bulletin.model.SportType
import com.ixrora.ui.eventcard.model.BroadageWidgetType
import com.ixrora.ui.eventcard.missings.model.MissingViewItem
import com.ixrora.ui.eventcard.page.EventPageFragment
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.gone
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.visible
import com.ixrora.util.extensions.visibleOrGone
import javax.inject.Inject
import timber.log.Timber

class MissingsFragment :
    EventPageFragment<MissingsContract.Presenter>(),
    MissingsContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    @Inject
    lateinit var missingsRecyclerAdapter: MissingsRecyclerAdapter

    /**
     * Set when the WebView finishes a page and reset in onDestroyView. While it is true,
     * showBroadageWidget does nothing, so a loaded widget is never loaded again.
     */
    var pageFinished = false

    /**
     * Drops the cached views so none from a destroyed layout is returned after the view is
     * recreated.
     */
    override fun clearCache() {
        viewCache.clear()
    }

    override fun getLayoutId() = R.layout.fragment_missings

    val viewCache: LinkedHashMap<Int, View> = LinkedHashMap()

    /**
     * Needs the layout inflated, since every lookup here is asserted non-null with !!.
     */
    override fun setupView(rootView: View) {
        val webViewSettings = findCachedView<WebView>(R.id.webViewMissings)!!.settings
        webViewSettings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            displayZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        findCachedView<WebView>(R.id.webViewMissings)!!.setBackgroundColor(Color.TRANSPARENT)
        findCachedView<WebView>(R.id.webViewMissings)!!.webViewClient =
            object : WebViewClient() {
                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    findCachedView<ContentLoadingProgressBar>(R.id.progressBar)?.show()
                }

                // Also marks the page finished, which blocks further showBroadageWidget loads
                // until the view is destroyed.
                override fun onPageFinished(view: WebView, url: String) {
                    pageFinished = true
                    findCachedView<ContentLoadingProgressBar>(R.id.progressBar)?.hide()
                }
            }
        findCachedView<WebView>(R.id.webViewMissings)!!.webChromeClient =
            object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    findCachedView<ContentLoadingProgressBar>(R.id.progressBar)?.progress =
                        newProgress
                }
            }

        // Runs only when the font loads; if getFont returns null, the info text keeps its layout
        // value. Otherwise the second string is passed to createSpannable along with a
        // CustomTypefaceSpan of that font.
        ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)?.let { font ->
            val infoMsg = resourceRepository.getString(R.string.event_stats_info_message)
            val infoMsgBold = resourceRepository.getString(R.string.event_stats_info_bold_message)

            findCachedView<TextView>(R.id.textViewStatisticsInfo)!!.text =
                SpannableStringUtil.createSpannable(
                    infoMsg,
                    infoMsgBold,
                    arrayOf<Any>(CustomTypefaceSpan(font))
                )
        }

        // The adapter itself is attached later, in showMissings.
        val missingsAdapter = findCachedView<RecyclerView>(R.id.recyclerViewMissings)!!
        missingsAdapter.layoutManager = LinearLayoutManager(missingsAdapter.context)
        missingsAdapter.isNestedScrollingEnabled = false
    }

    override fun showContent() {
        findCachedView<AppCompatTextView>(R.id.textViewErrorState)!!.visibleOrGone(false)
        findCachedView<RecyclerView>(R.id.recyclerViewMissings)!!.visibleOrGone(true)
        findCachedView<LinearLayout>(R.id.statisticsMessageLayout)!!.visibleOrGone(true)
    }

    override fun refreshContent() {
        // Basketball with an enabled tab loads the H2H widget, passing the tab position as text,
        // or as empty text when it is null. An enabled flag that is false or null, or any other
        // sport, loads by event id.
        if (tabItem.enabled == true && tabItem.sportType == SportType.BASKETBALL) {
            presenter.loadH2HMissingPlayers(
                    BroadageWidgetType.H2HMissingPlayer.type,
                    tabItem.sportType.type,
                    tabItem.position?.toString().orEmpty(),
                    tabItem.priority,
                    tabItem.maxCount
            )
        } else {
            presenter.loadMissings(tabItem.eventId, tabItem.sportType)
        }

    }

    override fun showEmptyState() {
        showErrorMessage(resourceRepository.getString(R.string.event_card_empty_state_text))
    }

    /**
     * The cast is unchecked, so a wrong T for an id fails with ClassCastException where the caller
     * uses the result, not here. A miss is not cached and returns null.
     */
    @Suppress("UNCHECKED_CAST")
    fun <T : View> findCachedView(resId: Int): T? {
        var cachedView = viewCache[resId]
        if (cachedView == null) {
            cachedView = this.view?.findViewById(resId)
            if (cachedView != null) {
                viewCache[resId] = cachedView
            }
        }
        return cachedView as T?
    }

    /**
     * Replaces the list and the info message with the given text, leaving the WebView and the list
     * layout as they are.
     */
    fun showErrorMessage(message: String) {
        findCachedView<RecyclerView>(R.id.recyclerViewMissings)!!.visibleOrGone(false)
        findCachedView<AppCompatTextView>(R.id.textViewErrorState)!!.visibleOrGone(true)

        findCachedView<TextView>(R.id.textViewErrorState)!!.text = message

        findCachedView<LinearLayout>(R.id.statisticsMessageLayout)!!.visibleOrGone(false)
    }

    /**
     * Switches from widget mode to list mode, and sets the adapter again on every call after
     * replacing its items.
     */
    override fun showMissings(missings: ArrayList<MissingViewItem>) {
        findCachedView<ConstraintLayout>(R.id.layoutMissing)!!.visible()
        findCachedView<WebView>(R.id.webViewMissings)!!.gone()
        findCachedView<AppCompatTextView>(R.id.textViewMissingsTitle)!!.gone()

        missingsRecyclerAdapter.replaceItems(missings)
        findCachedView<RecyclerView>(R.id.recyclerViewMissings)!!.adapter = missingsRecyclerAdapter
    }

    override fun showError(error: ApiError) {
        showErrorMessage(resourceRepository.getErrorMessage(error))
    }

    override fun showBroadageWidget(url: String) {
        if (pageFinished) return
        findCachedView<ConstraintLayout>(R.id.layoutMissing)!!.gone()
        findCachedView<WebView>(R.id.webViewMissings)!!.visible()
        findCachedView<AppCompatTextView>(R.id.textViewMissingsTitle)!!.visible()

        Timber.i("Broadage Wiget Url = $url")

        findCachedView<WebView>(R.id.webViewMissings)!!.loadUrl(url)
    }

    /**
     * The WebView is blanked and destroyed before super.onDestroyView while it can still be found.
     * The cache is cleared last so these lookups can still use it.
     */
    override fun onDestroyView() {
        findCachedView<WebView>(R.id.webViewMissings)!!.loadUrl("about:blank")
        findCachedView<WebView>(R.id.webViewMissings)!!.destroy()
        pageFinished = false
        super.onDestroyView()
        clearCache()
    }
}
