/*
 * Carries out one behavior per listener instance, chosen by the action code fixed at construction.
 * Each branch looks up the WebView through the activity at tap time, so it always acts on the page
 * being shown at that moment.
 */
package com.ixrora.ui.webview.deposit

import android.content.Intent
import android.net.Uri
import android.view.View
import android.webkit.WebView
import com.ixrora.app.R

// action: 0 closes, 1 goes forward, 2 goes back, anything else opens the url in an external browser
class DepositWebClickListener(private val activity: DepositWebActivity, private val action: Int) : View.OnClickListener {

  override fun onClick(view: View?) {
    when (action) {
      DepositWebActivity.ZERO_VALUE -> {
        activity.finish()
      }
      1 -> {
        if (activity.findViewById<WebView>(R.id.webView).canGoForward())
          activity.findViewById<WebView>(R.id.webView).goForward()
      }
      2 -> {
        if (activity.findViewById<WebView>(R.id.webView).canGoBack())
          activity.findViewById<WebView>(R.id.webView).goBack()
      }
      else -> {
        // The external browser gets the activity's starting url, not the page the WebView has
        // navigated to since.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(activity.url))
        // resolveActivity returns null when no installed app handles ACTION_VIEW for this Uri, and
        // then the tap does nothing instead of failing on startActivity.
        if (viewIntent.resolveActivity(activity.packageManager) != null) {
          activity.startActivity(viewIntent)
        }
      }
    }

  }
}
