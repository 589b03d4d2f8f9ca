/*
 * Swaps fragments inside the support container. The help center opens as a web page built from the
 * configured base URL. Contact us opens a form whose IS_FEEDBACK argument selects feedback mode.
 * Both go through replaceFragment with its flag set to true.
 */
package com.ixrora.ui.support.navigation

import android.os.Bundle
import androidx.fragment.app.FragmentManager
import com.ixrora.app.R
import com.ixrora.session.SessionManager
import com.ixrora.ui.support.contactus.ContactUsFragment
import com.ixrora.ui.webview.WebviewFragment
import com.ixrora.util.FragmentNavigationController
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class SupportNavigationController @Inject constructor(
    fragmentManger: FragmentManager, sessionManager: SessionManager,
    private val resourceRepository: ResourceRepository
) : FragmentNavigationController(fragmentManger, R.id.frameLayoutContainerSupport) {

    companion object {
        private val defaultIndex = 0
    }

    fun openHelpCenter() {
        // If there is no config or no webViewBaseUrl, the method returns early and nothing opens.
        val baseUrl = resourceRepository.configManager.config?.webViewBaseUrl ?: return
        // The path and renderType query are appended as they are, so a base URL ending in a slash
        // produces a double slash.
        val url = baseUrl + "/yardim/yardim-konulari?renderType=webView"
        val webviewFragment = WebviewFragment()
        webviewFragment.arguments = Bundle().apply {
            putString("url", url)
        }
        replaceFragment(webviewFragment, true)
    }
    fun openContactUs(isFeedback:Boolean){
        val contactUsFragment = ContactUsFragment()
        contactUsFragment.arguments = Bundle().apply {
            putBoolean("IS_FEEDBACK",isFeedback)
        }
        replaceFragment(contactUsFragment, true)
    }

}
