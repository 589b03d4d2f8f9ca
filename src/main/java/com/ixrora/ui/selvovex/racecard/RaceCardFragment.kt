/*
 * Sets up a web view in setupView. In onViewReady it reads the hippodrome and leg from the
 * arguments, titles the toolbar and asks the presenter for the page, and the presenter replies
 * through loadUrl. The progress bar stays visible until the web view reports that a page has
 * finished.
 */
package com.ixrora.ui.selvovex.racecard

import android.graphics.Bitmap
import android.graphics.Color
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ixrora.app.R
import com.ixrora.domain.usecase.selvovex.model.Hippodrome
import com.ixrora.domain.usecase.selvovex.model.Leg
import com.ixrora.ui.selvovex.BaseSelvoVexFragment
import com.ixrora.util.extensions.setGone
import kotlinx.android.synthetic.main.fragment_race_card.*

/** The race card of one race of the programme: the TJK leader form page for the hippodrome and leg in its arguments. */
class RaceCardFragment : BaseSelvoVexFragment<RaceCardContract.Presenter>(), RaceCardContract.View {

    override fun getLayoutId(): Int = R.layout.fragment_race_card

    override fun getBackgroundRes(): Int = R.color.black_four

    override fun shouldShowTabs(): Boolean = false

    override fun setupView(view: View) {
        // The back arrow acts like a system back press.
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        raceCardWebView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                // The safe call skips this when the view is no longer there.
                progressBar?.setGone()
                super.onPageFinished(view, url)
            }
        }
        raceCardWebView.settings.javaScriptEnabled = true
        raceCardWebView.settings.domStorageEnabled = true
        // A transparent web view lets the fragment's own background show where the page draws
        // none.
        raceCardWebView.setBackgroundColor(Color.TRANSPARENT)
    }

    override fun onViewReady() {
        // Missing or wrongly typed arguments end here silently, so nothing loads and the toolbar
        // title is not set.
        val hippodrome = arguments?.getSerializable("hippodrome") as? Hippodrome ?: return
        val leg = arguments?.getSerializable("legItem") as? Leg ?: return
        toolbarTitle.text = hippodrome.name.orEmpty()
        presenter.loadRaceCard(hippodrome, leg)
    }

    override fun loadUrl(url: String) {
        raceCardWebView.loadUrl(url)
    }

    companion object
}
