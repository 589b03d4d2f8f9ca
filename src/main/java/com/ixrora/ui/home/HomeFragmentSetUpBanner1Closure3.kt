/*
 * A banner action that calls the presenter's onSessionExpired and then logs the banner click
 * event.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AnalyticEvents

class HomeFragmentSetUpBanner1Closure3(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        with(homeFragment) {
            presenter.onSessionExpired()
            analyticsManager.trackEvent(AnalyticEvents.ClickEuro2024Banner)
        }
    }
}
