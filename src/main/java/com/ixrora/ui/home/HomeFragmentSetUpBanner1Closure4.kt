/*
 * A banner action that turns the given link into a deep link intent and hands it to the fragment's
 * callback. It then records a main page banner click with the banner name. The click is recorded
 * even when no intent results.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AnalyticProperties

class HomeFragmentSetUpBanner1Closure4(private val homeFragment: HomeFragment, private val link: String, private val bannerName: String) : () -> Unit {

    override fun invoke() {
        with(homeFragment) {
            val intent = presenter.createDeepLinkIntent(link, false)
            if (intent != null)
                deepLinkIntentCallback?.handleDeepLinkIntent(intent)
            analyticsManager.trackProperty(
                AnalyticProperties.Home.Banner(
                    "Click Main Page Banner 1",
                    bannerName
                )
            )
        }
    }
}
