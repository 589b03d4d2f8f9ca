/*
 * Shows an HTML string in a WebView with an optional row of accept and dismiss labels, set up from
 * fragment arguments. Taps on those labels go to TermsAgreementClickListener, which calls the
 * matching callback and then dismissDialog. When dismissOnOutsideTap is set, taps on the outer
 * container go there too. Views come from findCachedView, whose cache is cleared in onDestroyView.
 */
package com.ixrora.ui.terms

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.ixrora.util.extensions.ViewUtil
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs
import app.ui.listeners2.DispatchingListener

@FragmentWithArgs
class TermsAgreementFragment : BaseDialogFragment() {

    @Arg(required = true)
    lateinit var data: String

    @Arg(required = false)
    var showConfirmContainer: Boolean = false

    /**
     * acceptText and dismissText default to empty, so when these arguments are not passed both
     * labels show no text.
     */
    @Arg(required = false)
    var acceptText = ""

    @Arg(required = false)
    var dismissText = ""

    @Arg(required = false)
    var dismissOnOutsideTap = false

    /**
     * Both callbacks default to no-ops and are read at click time, so they can be assigned at any
     * point before a tap.
     */
    var onPosiviteButtonClick: () -> Unit = {}
    var onDismissButtonClick: () -> Unit = {}

    val viewCache = LinkedHashMap<Int, View>()

    override fun getLayoutResId(): Int {
        return R.layout.dialog_terms_agreement
    }

    /**
     * The casts are non-null, so each id must exist in the layout and getView() must already
     * return it. The labels get listener actions 0 for dismiss and 1 for accept, and the data
     * loads as UTF-8 HTML with a null base URL.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).setDismissListener(DispatchingListener(this, 15))

        // With showConfirmContainer false, its default, the accept and dismiss labels are gone
        // along with their row.
        ViewUtil.setVisibleOrGone(findCachedView(R.id.linearLayoutConfirmContainer) as LinearLayout, showConfirmContainer)

        (findCachedView(R.id.appCompatImageViewDismiss) as AppCompatTextView).text = dismissText
        (findCachedView(R.id.appCompatImageViewDismiss) as AppCompatTextView).setOnClickListener(TermsAgreementClickListener(this, 0))

        (findCachedView(R.id.appCompatImageViewAccept) as AppCompatTextView).text = acceptText
        (findCachedView(R.id.appCompatImageViewAccept) as AppCompatTextView).setOnClickListener(TermsAgreementClickListener(this, 1))

        (findCachedView(R.id.webView) as WebView).settings.javaScriptEnabled = true
        (findCachedView(R.id.webView) as WebView).settings.displayZoomControls = false
        (findCachedView(R.id.webView) as WebView).loadDataWithBaseURL(null, data, "text/html", "UTF-8", null)

        // Action 2 falls into the listener's else branch, so tapping the container counts as a
        // dismiss and runs onDismissButtonClick.
        if(dismissOnOutsideTap)
            (findCachedView(R.id.dialogContainerTerms) as DialogContainerLayout).setOnClickListener(TermsAgreementClickListener(this,2))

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
        return viewCache[id] ?: dialog?.findViewById<View>(id)?.also { viewCache[id] = it }
    }
}
