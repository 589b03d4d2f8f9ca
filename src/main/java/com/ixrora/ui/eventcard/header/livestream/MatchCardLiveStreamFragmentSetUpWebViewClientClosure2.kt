/*
 * Provides a WebChromeClient that ignores progress updates and keeps the default handling for
 * every other callback.
 */
package com.ixrora.ui.eventcard.header.livestream

import android.webkit.WebChromeClient
import android.webkit.WebView

class MatchCardLiveStreamFragmentSetUpWebViewClientClosure2 : WebChromeClient() {
    override fun onProgressChanged(view: WebView?, progress: Int) {

    }
}
