/*
 * Shows one stats page: two web widgets, their titles and a styled info line. The item comes from
 * the arguments bundle written by newInstance. setupView configures both web views and the texts,
 * while onResume asks the presenter for each widget's address and loads it. Loaded addresses are
 * kept until the view is destroyed, so resuming the same view does not reload, but a recreated
 * view does.
 */
package com.ixrora.ui.eventcard.statistics.broadage.item

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.statistics.broadage.model.BroadageStatsItem
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import com.ixrora.util.extensions.orEmpty
import kotlinx.android.synthetic.main.fragment_broadage_stats_item.*
import timber.log.Timber

class BroadageStatsItemFragment : BaseMvpFragment<BroadageStatsItemContract.Presenter>(), BroadageStatsItemContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    /**
     * Holds the address last loaded into the matching web view; null or empty means it still needs
     * loading.
     */
    private var widgetUrl1: String? = null
    private var widgetUrl2: String? = null

    companion object {
        fun newInstance(broadageItem: BroadageStatsItem): BroadageStatsItemFragment {
            return BroadageStatsItemFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one read in setupView and onResume.
                    putParcelable("broadageItem", broadageItem)
                }
            }
        }
    }

    override fun getLayoutId() = R.layout.fragment_broadage_stats_item

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView(rootView: View) {
        webViewWidgetStats1?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            override fun onPageFinished(view: WebView, url: String) {

            }
        }

        webViewWidgetStats2?.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

            }

            override fun onPageFinished(view: WebView, url: String) {

            }
        }

        // listOfNotNull skips a web view that is missing from the layout.
        listOfNotNull(webViewWidgetStats1, webViewWidgetStats2).forEach {
            val webSetting = it.settings
            // Widget pages need JavaScript and DOM storage, and wide viewport with overview mode
            // fits the page to the view's width.
            webSetting.javaScriptEnabled = true
            webSetting.domStorageEnabled = true
            webSetting.displayZoomControls = false
            webSetting.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            webSetting.loadWithOverviewMode = true
            webSetting.useWideViewPort = true
            it.setBackgroundColor(Color.TRANSPARENT)
        }

        // Without an item the titles keep their layout text.
        arguments?.getParcelable<BroadageStatsItem>("broadageItem")?.let {
            textViewWidgetStatsTitle1.text = it.widget1.title
            textViewWidgetStatsTitle2.text = it.widget2.title
        }


        val boldFont = ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)
        // If the font cannot be loaded, the info text is left unset.
        boldFont?.let {
            val info = resourceRepository.getString(R.string.event_stats_info_message)
            val bold = resourceRepository.getString(R.string.event_stats_info_bold_message)
            textViewStatisticsInfo.text = SpannableStringUtil.createSpannable(info, bold, CustomTypefaceSpan(it))
        }

    }


    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the addresses makes the next onResume load both widgets into the new web views
        // of a recreated view.
        widgetUrl1 = null
        widgetUrl2 = null
    }

    override fun onResume() {
        super.onResume()
        // Without an item nothing is loaded.
        val item =
                arguments?.getParcelable<BroadageStatsItem>("broadageItem") ?: return

        val cacheWidgetUrl1 = widgetUrl1
        // For example, on the first resume widgetUrl1 is null, so it is built and loaded; on a
        // later resume of the same view it is set, and the web view keeps its page.
        if (cacheWidgetUrl1 == null || cacheWidgetUrl1.isEmpty()) {
            widgetUrl1 = presenter.buildWidgetUrl(item.widget1, item.sportType, item.broadageId.orEmpty(), item.homeId, item.awayId)
            webViewWidgetStats1.loadUrl(widgetUrl1!!)
            Timber.i(
                    "Broadage Wiget Url = ${widgetUrl1}")
        }

        val cacheWidgetUrl2 = widgetUrl2
        if (cacheWidgetUrl2 == null || cacheWidgetUrl2.isEmpty()) {
            widgetUrl2 = presenter.buildWidgetUrl(item.widget2, item.sportType, item.broadageId.orEmpty(), item.homeId, item.awayId)
            webViewWidgetStats2.loadUrl(widgetUrl2!!)
            Timber.i(
                    "Broadage Wiget Url = ${widgetUrl2}")
        }
    }


}
