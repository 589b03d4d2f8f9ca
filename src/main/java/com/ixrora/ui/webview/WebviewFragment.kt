/*
 * Embeds a web page in a fragment. setupView reads the url argument, configures the WebView,
 * exposes the injected analytics bridge to page scripts, clears the cache and loads the page.
 * Client callbacks toggle the progress bar and reveal the WebView when a load finishes. Back
 * presses only move through page history.
 */
package com.ixrora.ui.webview

import android.graphics.Bitmap
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrora.analytics.AnalyticsWebInterface
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setVisible
import kotlinx.android.synthetic.main.fragment_webview.*
import javax.inject.Inject

class WebviewFragment : BaseMvpFragment<WebViewFragmentContract.Presenter>(), WebViewFragmentContract.View {

    companion object {
        const val KEY_URL = "url"
    }

    private var url: String? = null

    /**
     * This must be injected before setupView runs, because setupView registers it with the
     * WebView.
     */
    @Inject
    lateinit var analyticsWebInterface: AnalyticsWebInterface

    override fun getLayoutId(): Int = R.layout.fragment_webview

    override fun setupView(rootView: View) {
        url = arguments?.getString(KEY_URL)

        with(webView.settings) {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            displayZoomControls = false
        }
        with(webView) {
            // Page JavaScript reaches this object through the global name AnalyticsWebInterface.
            addJavascriptInterface(analyticsWebInterface, "AnalyticsWebInterface")
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // The safe calls let this callback run even when the view references are
                    // unavailable at the moment it fires.
                    progressBar?.hide()
                    webView?.setVisible()
                }

                override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                    progressBar?.show()
                    progressBar?.isIndeterminate = true
                }
            }
            webChromeClient = object : WebChromeClient() {
                override fun onProgressChanged(view: WebView?, newProgress: Int) {
                    progressBar?.progress = newProgress
                    progressBar?.isIndeterminate = newProgress == 0
                }
            }
            // This drops cached resources, including files on disk, before the load, so the page
            // is fetched fresh.
            clearCache(true)
        }
        webView.loadUrl(url.orEmpty())
    }

    /**
     * When there is no earlier page, this method does nothing.
     */
    override fun handleBackPress() {
        if (webView.canGoBack()) {
            webView.goBack()
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
