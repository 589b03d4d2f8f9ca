/*
 * Shows a dialog with a title and a web page, both passed in as required fragment arguments. The
 * page loads in a WebView with JavaScript on and zoom controls hidden. The dismiss control on the
 * container layout runs the onDismissButtonClick hook first and then closes the dialog.
 */
package com.ixrora.ui.webview.dialog

import android.annotation.SuppressLint
import android.view.View
import android.webkit.WebView
import androidx.appcompat.widget.AppCompatTextView
import com.ixrora.app.R
import com.ixrora.dialogs.DialogContainerLayout
import com.ixrora.dialogs.base.BaseDialogFragment
import com.hannesdorfmann.fragmentargs.annotation.Arg
import com.hannesdorfmann.fragmentargs.annotation.FragmentWithArgs

@FragmentWithArgs
class WebViewDialogFragment : BaseDialogFragment() {

    @Arg(required = true)
    lateinit var title: String

    @Arg(required = true)
    lateinit var url: String

    private val onDismissButtonClick: () -> Unit = {

    }

    override fun getLayoutResId() =
            R.layout.dialog_webview

    @SuppressLint("SetJavaScriptEnabled")
    override fun initViews(dialogView: View) {
        (dialogView as DialogContainerLayout).setDismissListener {
            onDismissButtonClick.invoke()
            // dismissAllowingStateLoss avoids the IllegalStateException a normal dismiss throws
            // after the host's state has been saved.
            dismissAllowingStateLoss()
        }
        requireView().findViewById<AppCompatTextView>(R.id.titleTextView).text = title

        requireView().findViewById<WebView>(R.id.webView).settings.javaScriptEnabled = true
        requireView().findViewById<WebView>(R.id.webView).settings.displayZoomControls = false
        requireView().findViewById<WebView>(R.id.webView).loadUrl(url)
    }
}
