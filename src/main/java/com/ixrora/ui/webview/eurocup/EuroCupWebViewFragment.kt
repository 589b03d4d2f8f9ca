/*
 * Shows the CMS's Euro Cup widget page in a web view, with the bottom navigation visible on a
 * white background. onViewCreated hands the toolbar's navigation taps to a
 * MultiActionClickListener built with this fragment and 20, turns on JavaScript and DOM storage,
 * and loads the URL from the CMS config. When a page finishes loading, the progress bar is hidden
 * and the page title goes to the title view.
 */
package com.ixrora.ui.webview.eurocup

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import android.webkit.WebViewClient
import app.user.click.MultiActionClickListener
import com.ixrora.app.R
import com.ixrora.databinding.FragmentEurocupWebviewBinding
import com.ixrora.injection.module.viewModels
import com.ixrora.ui.internal.BaseMainMvvmFragment
import com.ixrora.util.extensions.orEmpty

/**
 * The Euro Cup page of the home banner: the CMS's widget page in a web view under a toolbar.
 */
@SuppressLint("SetJavaScriptEnabled")
class EuroCupWebViewFragment : BaseMainMvvmFragment<FragmentEurocupWebviewBinding>() {

    override val viewModel: EuroCupWebViewViewModel by viewModels()

    override fun createBinding(): FragmentEurocupWebviewBinding = FragmentEurocupWebviewBinding.inflate(layoutInflater)

    override fun getBackgroundRes(): Int = R.color.theme_white

    override fun isBottomNavigationVisible(): Boolean = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.toolbar.setNavigationOnClickListener(MultiActionClickListener(this, 20))
        with(binding.webView) {
            settings.javaScriptEnabled = true
            settings.domStorageEnabled = true
            webViewClient = object : WebViewClient() {
                override fun onPageFinished(view: WebView, url: String) {
                    binding.progressBar.hide()
                    binding.titleView.text = view.title
                }
            }
            // With no CMS config or no widget URL, the orEmpty fallback is loaded.
            loadUrl(resourceRepo.getCmsConfig()?.euroCupWidgetUrl.orEmpty())
        }
    }

    /**
     * Leaves the page through the activity's back handling.
     */
    fun openNavigation() {
        requireActivity().onBackPressed()
    }
}
