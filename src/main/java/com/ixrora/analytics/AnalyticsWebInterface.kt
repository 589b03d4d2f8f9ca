/*
 * Lets JavaScript in a WebView report analytics: calls become WebViewEvents, carrying the raw JSON
 * string, or user properties on the manager.
 */
package com.ixrora.analytics

import android.webkit.JavascriptInterface
import javax.inject.Inject

class AnalyticsWebInterface @Inject constructor(val analyticsManager: AnalyticsManager) {
  @JavascriptInterface
  fun logEvent(name: String, jsonParams: String?) {
    analyticsManager.trackEvent(
        AnalyticEvents.WebViewEvent(name, jsonParams)
    )
  }

  @JavascriptInterface
  fun setUserProperty(name: String, value: String?) {
    // Argument order flips here because the manager takes the value first and the key second.
    analyticsManager.setUserProperty(value, name)
  }

  companion object
}
