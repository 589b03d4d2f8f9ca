/*
 * Shows a web page inside a WebView, taking the page address from the "url" extra of the launching
 * intent. The screen has controls to close, go back, go forward and open the page in an external
 * browser. The WebView clients keep the progress bar and the back and forward buttons in step with
 * page loads. Taps go to DepositWebClickListener through an action code, and the back key walks
 * the WebView history before it closes the screen.
 */
package com.ixrora.ui.webview.deposit

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.widget.ContentLoadingProgressBar
import com.ixrora.app.R
import com.ixrora.ui.base.BaseFragment
import com.ixrora.ui.base.mvp.BaseMvpActivity

class DepositWebActivity : BaseMvpActivity<DepositWebContract.Presenter>(), DepositWebContract.View {

  var url: String? = null

  companion object {
    const val ZERO_VALUE = 0
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_deposit_web
  }

  override fun createInitialFragment(): BaseFragment? {
    return null
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    // The url is read before super.onCreate, so any view setup started by the base class already
    // sees it.
    url = intent?.extras?.getString("url")
    super.onCreate(savedInstanceState)
  }

  @SuppressLint("SetJavaScriptEnabled")
  override fun initViews() {
    val imageViewClose: AppCompatImageView = findViewById(R.id.imageViewClose)
    initClick(imageViewClose, ZERO_VALUE)

    // With no url, only the close button gets a listener; the WebView stays blank and the back,
    // forward and browser controls do nothing.
    if (url == null) return

    findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
    findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
    findViewById<WebView>(R.id.webView).webViewClient = object : WebViewClient() {
      override fun onPageFinished(view: WebView, url: String) {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).hide()
        // The back and forward buttons are dimmed to 0.4 alpha when there is no history in that
        // direction. They stay clickable, because the listener checks canGoBack or canGoForward
        // again.
        findViewById<AppCompatImageButton>(R.id.imageViewPrevious).alpha = if (findViewById<WebView>(R.id.webView).canGoBack()) 1f else 0.4f
        findViewById<AppCompatImageButton>(R.id.imageViewNext).alpha = if (findViewById<WebView>(R.id.webView).canGoForward()) 1f else 0.4f
      }

      override fun onPageStarted(view: WebView?, url: String?, bitmap: Bitmap?) {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).show()
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).isIndeterminate = true
      }
    }

    findViewById<WebView>(R.id.webView).webChromeClient = object : WebChromeClient() {
      // A progress of 0 shows the indeterminate animation, and any higher value switches to a
      // filled bar. For example, 0 shows spinning and 35 shows a bar at 35.
      override fun onProgressChanged(view: WebView?, progress: Int) {
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).progress = progress
        findViewById<ContentLoadingProgressBar>(R.id.progressBar).isIndeterminate = progress == 0
      }
    }

    // url is a mutable property, so Kotlin cannot smart-cast it after the null check; orEmpty
    // supplies the non-null String here.
    findViewById<WebView>(R.id.webView).loadUrl(url.orEmpty())

    val imageButtonNext: AppCompatImageButton = findViewById(R.id.imageViewNext)
    // The codes 1, 2 and 3 must match the when branches in DepositWebClickListener; code 3 falls
    // into its else branch and opens the external browser.
    initClick(imageButtonNext, 1)

    val imageButtonPrevious: AppCompatImageButton = findViewById(R.id.imageViewPrevious)
    initClick(imageButtonPrevious, 2)

    val textViewNavigateBrowser: AppCompatTextView = findViewById(R.id.textViewNavigateBrowser)
    initClick(textViewNavigateBrowser, 3)
  }

  private fun initClick(view: View, action: Int) {
    view.setOnClickListener(DepositWebClickListener(this, action))
  }

  override fun onBackPressed() {
    // The back key steps back through the page history first, and finishes the activity only when
    // no earlier page is left.
    if (findViewById<WebView>(R.id.webView).canGoBack())
      findViewById<WebView>(R.id.webView).goBack()
    else
      finish()
  }
}
