/*
 * Shows fetched HTML in a WebView. Once the view is ready it asks the presenter to load, and the
 * presenter calls back showHtml with the content.
 */
package com.ixrora.ui.support.kvkkform

import android.webkit.WebSettings
import android.webkit.WebView
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import java.nio.charset.StandardCharsets

class KvkkFormFragment :
    BaseMvpFragment<KvkkFormContract.Presenter>(),
    KvkkFormContract.View {

    override fun getLayoutId() = R.layout.fragment_kvkk_form

    override fun setupView(rootView: android.view.View) {

    }

    override fun onViewReady() {
        presenter.loadKvkk()
    }

    override fun showHtml(html: String) {

        // The lookup is null-safe, so a call that arrives after the fragment's view is gone does
        // nothing.
        view?.findViewById<WebView>(R.id.webViewKvkk)?.apply {
            settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            settings?.domStorageEnabled = true
            settings?.javaScriptEnabled = true
            settings?.useWideViewPort = true
            settings?.loadWithOverviewMode = true
            settings?.builtInZoomControls = true
            settings?.displayZoomControls = false
            // The HTML comes from the string itself as UTF-8 text, with no base or history URL.
            loadDataWithBaseURL(null, html, "text/html", StandardCharsets.UTF_8.name(), null)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object
}
