/*
 * Shows a required title and a required HTML string, the latter rendered in a WebView. Views are
 * fetched through findCachedView, which fills viewCache until onDestroyView empties it. Cancelling
 * runs onDismissButtonClick before dismissDialog.
 */
package com.ixrora.ui.terms

import android.annotation.SuppressLint
import android.content.DialogInterface
import android.view.View
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import app.ui.listeners2.DispatchingListener

@FragmentWithArgs
class KvkkDialogFragment : BaseDialogFragment() {
    @Arg(required = true)
    lateinit var title: String
    @Arg(required = true)
    lateinit var content: String

    /**
     * No-op by default, so a caller that never assigns it still gets a plain dismissal on cancel.
     */
    var onDismissButtonClick: () -> Unit = {}

    val viewCache = LinkedHashMap<Int, View>()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_kvkk
    }

    /**
     * Expects getView() to already hold the inflated layout, because every lookup goes through
     * findCachedView. The WebView casts are nullable, so without that view every setting and the
     * load are skipped. Wide viewport plus overview mode open the page zoomed out to fit, and
     * pinch zoom stays on with its buttons hidden. The null base URL leaves relative links in
     * content resolving against about:blank.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).setDismissListener(DispatchingListener(this, 13))

        (findCachedView(R.id.kvkktTitleTextView) as AppCompatTextView).text = title
        (findCachedView(R.id.webViewKvkk) as WebView?)?.settings?.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN
        (findCachedView(R.id.webViewKvkk) as WebView?)?.settings?.domStorageEnabled = true
        (findCachedView(R.id.webViewKvkk) as WebView?)?.settings?.javaScriptEnabled = true
        (findCachedView(R.id.webViewKvkk) as WebView?)?.settings?.useWideViewPort = true
        (findCachedView(R.id.webViewKvkk) as WebView?)?.settings?.loadWithOverviewMode = true
        (findCachedView(R.id.webViewKvkk) as WebView?)?.settings?.builtInZoomControls = true
        (findCachedView(R.id.webViewKvkk) as WebView?)?.settings?.displayZoomControls = false
        (findCachedView(R.id.webViewKvkk) as WebView?)?.loadDataWithBaseURL(null, content, "text/html", "UTF-8", null)
    }

    override fun onCancel(dialog: DialogInterface) {
        onDismissButtonClick()
        dismissDialog()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping cached views once the hierarchy is torn down keeps a recreated view from
        // reusing references into the old one.
        clearCache()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        val dialog = getView()
        // A null lookup result is not cached, so the search repeats on the next call.
        return viewCache[id] ?: dialog?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
