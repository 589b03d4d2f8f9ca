/*
 * Shows a title and an HTML string in a WebView, both required fragment arguments. Views are
 * fetched through findCachedView, and its cache is cleared in onDestroyView.
 */
package com.ixrora.ui.terms

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import app.ui.listeners2.DispatchingListener

@FragmentWithArgs
class TermsFragment : BaseDialogFragment() {

    @Arg(required = true)
    lateinit var title: String

    @Arg(required = true)
    lateinit var data: String

    @Arg(required = false)
    var dismissOnOutsideTap = false

    var onDismissButtonClick: () -> Unit = {}

    val viewCache = LinkedHashMap<Int, View>()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_terms
    }

    /**
     * The casts are non-null, so the layout must contain these ids and getView() must already
     * return it. The data loads as UTF-8 HTML with a null base URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).setDismissListener(DispatchingListener(this, 16))

        (findCachedView(R.id.titleTextView) as AppCompatTextView).text = title

        (findCachedView(R.id.webView) as WebView).settings.javaScriptEnabled = true
        (findCachedView(R.id.webView) as WebView).settings.displayZoomControls = false
        (findCachedView(R.id.webView) as WebView).loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)

        // Here the outside tap dismisses directly and does not run onDismissButtonClick, unlike
        // TermsAgreementFragment.
        if(dismissOnOutsideTap)
            (findCachedView(R.id.dialogContainerTerms) as DialogContainerLayout).setOnClickListener { dismissDialog() }

    }

    override fun onDestroyView() {
        super.onDestroyView()
        clearCache()
    }

    override fun clearCache() {
        viewCache.clear()
    }

    fun findCachedView(id: Int): View? {
        val dialog = getView()
        // Missing views are not cached, so they are looked up again on each call.
        return viewCache[id] ?: dialog?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
