/*
 * Shows one campaign in a WebView. Once the activity is created, loadCampaignDetail reads the
 * serialized campaign argument and sets the activity title. It then asks the presenter for the
 * page address, which comes back through loadUrl. The WebView client gets this fragment as its
 * callback, so app paths are routed to login or deep-link navigation. Screenshots are shared with
 * a campaign link, and page video can go full screen.
 */
package com.ixrora.ui.campaigns.detail

import android.net.Uri
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.widget.FrameLayout
import com.ixrora.analytics.AnalyticsWebInterface
import com.ixrora.app.R
import com.ixrora.domain.usecase.campaigns.model.Campaign
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.IxroraWebViewClient
import com.ixrora.util.extensions.longOrZero
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.navigation.NavigationCreator
import com.ixrora.util.navigation.Navigator
import com.ixrora.util.screenshotdetector.ScreenshotDetectionManager
import javax.inject.Inject
import kotlinx.android.synthetic.main.fragment_campaign_detail.*

class CampaignDetailFragment : BaseMvpFragment<CampaignDetailContract.Presenter>(), CampaignDetailContract.View, IxroraWebViewClient.AppUriCallback {

    @Inject
    lateinit var navigator: Navigator

    @Inject
    lateinit var deepLinkHandler: DeepLinkHandler

    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface

    @Inject
    lateinit var screenshotDetectionManager: ScreenshotDetectionManager

    // Does nothing without a campaign argument. Otherwise it shares the screenshot with an empty
    // Bundle and a link built from the campaign id, which passes through longOrZero.
    private val screenshotDetectionListener = object : ScreenshotDetectionManager.ScreenshotDetectionListener {
        override fun onScreenshotDetected(uri: Uri) {
            arguments?.getSerializable("campaign")?.let {
                val campaign = it as Campaign
                val url = "https://www.sportsbook.example/kampanyalar/${campaign.campaignId.longOrZero()}"
                screenshotDetectionManager.shareScreenshot(uri, Bundle(), url)
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_campaign_detail

    override fun setupView(rootView: View) {
        campaignWebView?.run {
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings.domStorageEnabled = true
            // JavaScript must stay enabled so the page can reach analyticsWebInterface, which is
            // exposed under the name AnalyticsWebInterface.
            settings.javaScriptEnabled = true
            settings.useWideViewPort = true
            settings.loadWithOverviewMode = true
            webViewClient = IxroraWebViewClient(this@CampaignDetailFragment)
            webChromeClient = VideoEnabledChromeClient()
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
        }
    }

    // Returns true only when the path is one of the fixed paths or a single segment under
    // /carkifelek/, and deepLinkHandler also builds an intent for it. For /carkifelek/abc the last
    // segment is abc, so it matches. For /carkifelek/a/b the built entry is /carkifelek/b, so it
    // fails. A null uri has a null path and fails before buildIntent runs.
    override fun canHandleUri(uri: Uri?) = uri?.path in
            arrayOf("/giris-yap", "/kampanyalar", "/arkadasini-getir", "/kisisel-bilgilerim/e-posta-adresim", "/carkifelek/${uri?.lastPathSegment}").toList()
            && deepLinkHandler.buildIntent("https://www.sportsbook.example${uri?.path}") != null

    // Steps back only through the WebView's own history; with no history, nothing happens.
    override fun handleBackPress() {
        if (campaignWebView.canGoBack()) {
            campaignWebView.goBack()
        }
    }

    // Does nothing without a campaign argument. tabType may be absent, and the CMS base URL passes
    // through orEmpty.
    override fun loadCampaignDetail() {
        arguments?.getSerializable("campaign")?.let {
            val tabType = arguments?.getString("tabType")
            val campaign = it as Campaign
            activity?.setTitle(campaign.title.orEmpty())
            presenter.buildCampaignUrl(resourceRepo.cmsConfig?.webViewBaseUrl.orEmpty(), campaign.campaignId.toString(),tabType)
        }
    }

    override fun loadUrl(url: String) {
        campaignWebView.loadUrl(url)
    }

    override fun handleUri(uri: Uri) {
        if (uri.path == "/giris-yap") {
            val creator: NavigationCreator = navigator.createLoginNavigation(true)
            creator.startForResult = true
            // The login path starts login for a result with request code 114. Every other accepted
            // path opens as a deep link on the site prefix.
            creator.requestCode = 114
            creator.start()
        } else {
            navigator.navigateToDeeplink("https://www.sportsbook.example${uri.path}")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        loadCampaignDetail()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving and restoring the WebView state through the fragment's bundle keeps the page and
        // its history across recreation.
        campaignWebView.saveState(outState)
    }

    override fun onViewStateRestored(savedInstanceState: Bundle?) {
        super.onViewStateRestored(savedInstanceState)
        savedInstanceState?.let {
            campaignWebView.restoreState(it)
        }
    }

    // Screenshot detection runs only between onStart and onStop.
    override fun onStart() {
        super.onStart()
        screenshotDetectionManager.startDetection()
        screenshotDetectionManager.addListener(screenshotDetectionListener)
    }

    override fun onStop() {
        super.onStop()
        screenshotDetectionManager.stopDetection()
    }

    companion object {}

    // Shows full-screen page video by laying the supplied view over the window's decor view. It
    // saves the orientation and system UI flags and restores them on hide.
    inner class VideoEnabledChromeClient : WebChromeClient() {
        private var customViewCallback: WebChromeClient.CustomViewCallback? = null
        private var customView: View? = null
        private var originalOrientation = 0
        private var originalSystemUiVisibility = 0

        override fun onHideCustomView() {
            requireActivity().window?.let {
                (it.decorView as? FrameLayout)?.run {
                    removeView(customView)
                }
                customView = null
                it.decorView.systemUiVisibility = originalSystemUiVisibility
                activity?.requestedOrientation = originalOrientation
                // Tells the WebView the custom view is gone. It then drops the callback so the
                // next show starts clean.
                customViewCallback?.onCustomViewHidden()
                customViewCallback = null
            }
        }

        override fun onShowCustomView(view: View, callback: WebChromeClient.CustomViewCallback) {
            // A show request while a view is already up hides that view and returns, without
            // keeping the new callback.
            if (customView != null) {
                onHideCustomView()
                return
            }
            customView = view
            activity?.window?.let {
                activity?.run {
                    originalOrientation = requestedOrientation
                    originalSystemUiVisibility = it.decorView.systemUiVisibility
                    customViewCallback = callback
                    (it.decorView as? FrameLayout?).run { this?.addView(customView, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)) }
                    // These immersive full-screen flags hide the status and navigation bars while
                    // the video fills the window.
                    it.decorView.systemUiVisibility = View.SYSTEM_UI_FLAG_LAYOUT_STABLE or View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_HIDE_NAVIGATION or View.SYSTEM_UI_FLAG_FULLSCREEN or View.SYSTEM_UI_FLAG_IMMERSIVE
                }
            }
        }
    }
}
