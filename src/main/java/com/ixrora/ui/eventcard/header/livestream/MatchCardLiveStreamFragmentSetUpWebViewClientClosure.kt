/*
 * Marks the fragment's view ready once a page finishes loading; the checked listener reads this
 * flag to decide whether to call loadScoreboard.
 */
package com.ixrora.ui.eventcard.header.livestream

import android.graphics.Bitmap
import android.webkit.WebView
import android.webkit.WebViewClient

class MatchCardLiveStreamFragmentSetUpWebViewClientClosure constructor(
    private val fragment: MatchCardLiveStreamFragment
) : WebViewClient() {
    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {

    }

    override fun onPageFinished(view: WebView, url: String) {
        fragment.viewReady = true
    }
}
