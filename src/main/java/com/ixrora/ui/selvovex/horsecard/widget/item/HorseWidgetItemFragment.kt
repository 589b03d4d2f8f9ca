/*
 * Shows one tab as a web page. onCreate reads the item from the arguments under the key the
 * adapter uses, and setupView configures the WebView. onViewCreated then asks the presenter for
 * the URL, which comes back through loadUrl. A progress bar is hidden once the page finishes.
 */
package com.ixrora.ui.selvovex.horsecard.widget.item

import android.graphics.Bitmap
import android.graphics.Color
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.os.bundleOf
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.selvovex.horsecard.widget.HorseWidgetItem
import com.ixrora.util.extensions.setGone
import kotlinx.android.synthetic.main.fragment_horse_widget_item.*

class HorseWidgetItemFragment : BaseMvpFragment<HorseWidgetItemContract.Presenter>(), HorseWidgetItemContract.View {

  private lateinit var horseWidgetItem: HorseWidgetItem

  companion object {

    fun newInstance(horseWidgetItem: HorseWidgetItem): HorseWidgetItemFragment {
      return HorseWidgetItemFragment().apply {
        // The key spelling must match the one read in onCreate and written by the adapter.
        arguments = bundleOf("horseWidgetITem" to horseWidgetItem)
      }
    }
  }

  override fun getLayoutId() = R.layout.fragment_horse_widget_item

  override fun setupView(rootView: android.view.View) {
    horseWebView.webViewClient = HorseWebViewClient()
    horseWebView.settings.apply {
      javaScriptEnabled = true
      domStorageEnabled = true
      displayZoomControls = false
      layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
      // Together with a wide viewport, overview mode scales the page to fit the screen width.
      loadWithOverviewMode = true
      useWideViewPort = true
    }
    // A transparent background lets the fragment's own background show behind the page.
    horseWebView.setBackgroundColor(Color.TRANSPARENT)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    horseWidgetItem = arguments?.getSerializable("horseWidgetITem") as HorseWidgetItem
  }

  override fun onViewCreated(view: android.view.View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    presenter.loadHorseUrl(horseWidgetItem)
  }

  override fun loadUrl(url: String) {
    horseWebView.loadUrl(url)
  }

  inner class HorseWebViewClient : WebViewClient() {
    override fun onPageFinished(view: WebView?, url: String?) {
      // The null check skips hiding when the synthetic lookup finds no progress bar view.
      progressBar?.setGone()
      super.onPageFinished(view, url)
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
      super.onPageStarted(view, url, favicon)
    }
  }
}
