/*
 * Shows the deposit page inside a WebView with JavaScript and DOM storage turned on and the page
 * fitted to the screen width. The presenter supplies the address through loadUrl. The
 * WebViewClient shows the progress bar while a page loads and reveals the WebView once it
 * finishes. It also hands links outside the site to an external app. The WebChromeClient feeds
 * load progress into the same bar, so both clients share that widget.
 */
package com.ixrora.ui.user.account.deposit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.content.Intent
import android.net.Uri
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.util.extensions.visible
import kotlinx.android.synthetic.main.fragment_deposit.*

class DepositFragment : BaseMvpFragment<DepositContract.Presenter>(), DepositContract.View {

    companion object {
        const val INITIAL_PROGRESS = 0
    }

    override fun getLayoutId(): Int = R.layout.fragment_deposit

    @SuppressLint("SetJavaScriptEnabled")
    override fun setupView(rootView: android.view.View) {
        activity?.setTitle(R.string.deposit_title_text)
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.settings.displayZoomControls = false
        webView.settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        webView.settings.loadWithOverviewMode = true
        webView.settings.useWideViewPort = true
        // The progress bar and WebView are null-checked because these callbacks can arrive after
        // the fragment's views are gone.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, facIcon: Bitmap?) {
                progressBar?.show()
                progressBar?.isIndeterminate = true
            }

            override fun onPageFinished(view: WebView, url: String) {
                progressBar?.hide()
                webView?.visible()
            }

            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean {
                // links outside the site are opened in an external app
                url?.let {
                    // The host check is a case-sensitive substring test, so any URL containing the
                    // host string anywhere stays inside the WebView.
                    if (!it.contains("sportsbook.example", false)) {
                        Intent(Intent.ACTION_VIEW).run {
                            data = Uri.parse(it)
                            // When a context exists, returning true stops the WebView from loading
                            // the link, even if no app could open it. With no context the code
                            // falls through to false and the WebView loads the link itself.
                            context?.let {
                                if (resolveActivity(it.packageManager) != null) startActivity(this)
                                return true
                            }
                        }
                    }
                }
                return false
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                progressBar?.progress = newProgress
                // The bar spins only while progress is exactly 0; from 1 to 100 it shows the real
                // percentage.
                progressBar?.isIndeterminate = newProgress == INITIAL_PROGRESS
            }
        }
    }

    override fun getScreenName() = "Para Yatırma"

    override fun loadUrl(url: String) {
        webView.loadUrl(url)
    }
}
