/*
 * Forwards TabNavigationController calls to MainActivity: tab numbers go straight to selectTab,
 * and URIs are turned into intents by DeepLinkHandler first.
 */
package com.ixrora.ui.main.navigation

import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.navigation.deeplink.DeepLinkHandler
import com.ixrora.ui.main.MainActivity

class MainTabNavigationController constructor(
    private val activity: MainActivity,
    private val deepLinkHandler: DeepLinkHandler
) : TabNavigationController {
    override fun navigateToTab(tabType: Int) {
        activity.selectTab(tabType)
    }

    override fun navigateToUri(uri: String) {
        // When buildIntent returns null, nothing happens.
        deepLinkHandler.buildIntent(uri)?.let { activity.handleIntent(it) }
    }
}
