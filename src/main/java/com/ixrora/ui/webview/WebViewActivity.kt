/*
 * Shows one web page in its own screen. onCreate reads the url, header and dark-mode flag from the
 * launching intent, picks the theme, styles the toolbar from the url and header text, then
 * configures the WebView and loads the page. Client callbacks drive the progress bar and the
 * toolbar title. The toolbar button and the back key both step back through page history before
 * the activity finishes.
 */
package com.ixrora.ui.webview

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AppCompatActivity
import com.ixrora.app.R
import com.ixrora.util.extensions.isNotEmpty
import com.ixrora.util.extensions.booleanOrFalse
import com.ixrora.util.extensions.orEmpty
import com.ixrora.util.extensions.setBackgroundColorRes
import com.ixrora.util.extensions.setTextColorRes
import kotlinx.android.synthetic.main.activity_webview.*

@SuppressLint("SetJavaScriptEnabled")
class WebViewActivity : AppCompatActivity() {

    // These are the intent extra keys a caller must use when starting this activity: the title
    // comes from "header" and the theme flag from "dark".
    companion object {
        private const val URL_KEY = "url"
        private const val TITLE_KEY = "header"
        private const val THEME_KEY = "dark"
    }

    private var url: String? = null
    private var header: String? = null
    // Set once in onCreate and stays false when the intent carries no flag.
    private var darkMode = false

    // The activity only finishes once the WebView has no earlier page to return to.
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        } else {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {

        // The extras are read before super.onCreate, so the theme choice below is known before any
        // view is built.
        url = intent?.extras?.getString(URL_KEY)
        header = intent?.extras?.getString(TITLE_KEY)
        darkMode = intent?.extras?.getBoolean(THEME_KEY, false) ?: false

        super.onCreate(savedInstanceState)

        // setTheme has to run before setContentView, or the inflated layout keeps the default
        // theme.
        if (darkMode) {
            setTheme(R.style.Ixrora_Theme_DarkMainGreen)
        } else {
            setTheme(R.style.Ixrora_Theme_Light)
        }
        setContentView(R.layout.activity_webview)
        setSupportActionBar(toolbar)
        supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // A url containing the given query fragment gets the plain back icon. A header containing
        // the given phrase gets a green bar with a white title and icon. Anything else gets a
        // close icon.
        if (url?.contains("canli-anlatim?renderType=webView&betRadarId=", false).booleanOrFalse()) {
            toolbar.setNavigationIcon(R.drawable.ic_general_back)
        } else {
            if (header?.contains("Dünya Kupası", false) == true) {
                toolbarTitle.setTextColorRes(R.color.white_four)
                toolbar.setBackgroundColorRes(R.color.ixrora_logo_green)
                toolbar.setNavigationIcon(R.drawable.ic_general_back_white)
                toolbar.navigationIcon?.setTint(resources.getColor(R.color.white_four))
            } else {
                toolbar.setNavigationIcon(R.drawable.ic_general_close)
            }
        }
        // Routing the icon through onBackPressed makes it follow page history just like the back
        // key.
        toolbar.setNavigationOnClickListener {
            onBackPressed()
        }
        // With no url the toolbar is still set up, but the WebView is neither configured nor
        // loaded.
        if (url == null) {
            return
        }

        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        // A wide viewport combined with overview mode shrinks wide pages to fit the screen width.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.displayZoomControls = false

        webView.webViewClient = object : WebViewClient() {
            override fun onPageFinished(view: WebView, url: String) {
                // The title is set after every finished load, preferring the caller's header and
                // falling back to the page's own title.
                if (header.isNotEmpty())
                    toolbarTitle.text = header
                else
                    toolbarTitle.text = view.title
                progressBar.hide()
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                // Each new load resets the bar to indeterminate until progress reports arrive.
                progressBar.show()
                progressBar.isIndeterminate = true
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                // A value of 0 keeps the bar indeterminate, while 45, for example, makes it
                // determinate at 45. onPageFinished then hides the bar.
                progressBar.progress = newProgress
                progressBar.isIndeterminate = newProgress == 0
            }
        }

        // url is a mutable property, so it can't be smart-cast after the null check and goes
        // through orEmpty instead.
        webView.loadUrl(url.orEmpty())
    }
}
