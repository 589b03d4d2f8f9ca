/*
 * Shows a Tribune page in a web view. newInstance packs the URL and an optional title into the
 * arguments, and setupView reads them back to title the toolbar and load the page with JavaScript
 * and DOM storage on. When no title was given, the page's own title fills the toolbar once a load
 * finishes. The toolbar's back arrow goes through the activity's back handling.
 */
package com.ixrora.ui.tribune.tribuneWebView

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.Toolbar
import com.ixrora.app.R
import com.ixrora.ui.main.base.BaseMainFragment

/** A Tribune page of the CMS (such as the leaderboard rules) in a web view under a toolbar. */
@SuppressLint("SetJavaScriptEnabled")
class TribuneWebViewFragment : BaseMainFragment<TribuneWebViewContract.Presenter>(), TribuneWebViewContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_tribune_web_view

    override fun setupView(view: View) {
        val toolbar = view.findViewById<Toolbar>(R.id.toolbar)
        toolbar.title = arguments?.getString(ARG_TITLE).orEmpty()
        toolbar.setNavigationOnClickListener { requireActivity().onBackPressed() }
        with(view.findViewById<WebView>(R.id.webView)) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    // Only an empty toolbar takes the page title, so a title given to newInstance
                    // is kept; e.g. a null title leaves the toolbar empty until the first load
                    // finishes, then the page's title is shown.
                    if (toolbar.title.isNullOrEmpty()) toolbar.title = view.title
                }
            }
            // A missing URL argument loads an empty string.
            loadUrl(arguments?.getString(ARG_URL).orEmpty())
        }
    }

    override val themeRes: Int get() = R.drawable.theme_tribune_background

    override val isDrawerEnabled: Boolean get() = false

    companion object {
        const val ARG_URL = "url"
        const val ARG_TITLE = "title"

        @JvmStatic
        fun newInstance(url: String, title: String?) = TribuneWebViewFragment().apply {
            arguments = Bundle().apply {
                putString(ARG_URL, url)
                putString(ARG_TITLE, title)
            }
        }
    }
}
