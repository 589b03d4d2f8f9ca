package com.ixrora.util

import android.annotation.TargetApi
import android.net.Uri
import android.os.Build
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

class IxroraWebViewClient(appUriCallback: AppUriCallback) : WebViewClient() {
    /**
     * Hands the url to [appUriCallback] when it can handle it, otherwise falls back to the default behaviour.
     *
     * @return True if the callback handled the url.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        val uri: Uri = Uri.parse(url)
        val result = if (appUriCallback.canHandleUri(uri)) {
            appUriCallback.handleUri(uri)
            true
        } else {
            super.shouldOverrideUrlLoading(view, url)
        }
        return result
    }

    @TargetApi(Build.VERSION_CODES.N)
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        val uri = request.url
        val result = if (appUriCallback.canHandleUri(uri)) {
            appUriCallback.handleUri(uri)
            true
        } else {
            super.shouldOverrideUrlLoading(view, request)
        }
        return result
    }

    /**
     * Decides which Uris are handled by the app instead of the WebView.
     */
    interface AppUriCallback {
        /**
         * @param uri the Uri to check.
         * @return If it should be handled by the app.
         */
        fun canHandleUri(uri: Uri?): Boolean

        /**
         * @param uri the Uri to handle in the app.
         */
        fun handleUri(uri: Uri)
    }

    val appUriCallback: AppUriCallback

    init {
        this.appUriCallback = appUriCallback
    }
}
