/*
 * Shows one widget page in a WebView. setupView configures the WebView and the info text. onResume
 * asks the presenter for the url of the item in the arguments, and the presenter answers through
 * loadUrl. The stored url keeps later resumes from asking again. onDestroyView blanks and destroys
 * the WebView and clears the url, so a new view requests it afresh.
 */
package com.ixrora.ui.broadage.item

import javax.inject.Inject
import com.ixrora.util.ResourceRepository
import android.graphics.Color
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import com.ixrora.app.R
import com.ixrora.ui.base.mvp.BaseMvpFragment
import com.ixrora.ui.eventcard.model.BroadageItem
import com.ixrora.util.CustomTypefaceSpan
import com.ixrora.util.SpannableStringUtil
import timber.log.Timber

class BroadageItemFragment: BaseMvpFragment<BroadageItemContract.Presenter>(), BroadageItemContract.View {
    @Inject
    lateinit var resourceRepository: ResourceRepository


    companion object

    /**
     * Last loaded url; it is null until loadUrl runs and again after onDestroyView.
     */
    private var url: String? = null
    override fun getLayoutId() = R.layout.fragment_broadage_item

    override fun setupView(rootView: View) {

        requireView().findViewById<WebView>(R.id.webViewBroadageItem).settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            displayZoomControls = false
            layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
            // Together with useWideViewPort, the page is laid out on a wide viewport and zoomed
            // out to fit the screen width.
            loadWithOverviewMode = true
            useWideViewPort = true
        }

        // Transparent, so the layout behind the WebView shows through around the page content.
        requireView().findViewById<WebView>(R.id.webViewBroadageItem).setBackgroundColor(Color.TRANSPARENT)
        // The info text is only set when the font resolves, and the bold part is styled with a
        // span of that font.
        ResourcesCompat.getFont(requireContext(), R.font.ubuntu_medium)?.let {
            val infoMessage =
                resourceRepository.getString(R.string.event_stats_info_message)
            val infoMessageBold =
                resourceRepository.getString(R.string.event_stats_info_bold_message)
            requireView().findViewById<TextView>(R.id.textViewStatisticsInfo).text = SpannableStringUtil.createSpannable(
                infoMessage, infoMessageBold, CustomTypefaceSpan(
                    it
                )
            )
        }
    }

    override fun loadUrl(url: String) {
        this.url = url
        requireView().findViewById<WebView>(R.id.webViewBroadageItem).loadUrl(url)
        Timber.i("Broadage Wiget Url = $url")
    }


    override fun onDestroyView() {
        requireView().findViewById<WebView>(R.id.webViewBroadageItem).loadUrl("about:blank")
        requireView().findViewById<WebView>(R.id.webViewBroadageItem).destroy()
        url = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // The widget url is requested once per view, from the item passed in the arguments
        if (url.isNullOrEmpty()){
            arguments?.getParcelable<BroadageItem>("widgetTabItem")?.let {
                presenter.loadBroadageUrl(it)
            }
        }
    }
}
