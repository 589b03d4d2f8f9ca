/*
 * Routes tab and link navigation to the horse racing activity. Tabs go by type value, and links go
 * through intents built by the deep link handler.
 */
package com.ixrora.ui.selvovex

import com.ixrora.helper.interfaces.TabNavigationController
import com.ixrora.navigation.deeplink.DeepLinkHandler

class SelvoVexTabNavigationController constructor(
    private val activity: SelvoVexActivity,
    private val deepLinkHandler: DeepLinkHandler
) : TabNavigationController {
    override fun navigateToTab(tabType: Int) {
        activity.selectTab(tabType)
    }

    override fun navigateToUri(uri: String) {
        // A URI that builds no intent is ignored.
        deepLinkHandler.buildIntent(uri)?.let { activity.handleIntent(it) }
    }
}
