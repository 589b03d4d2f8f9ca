/*
 * A banner action that calls the presenter's onHomeShown and then logs a home click event with a
 * fixed label.
 */
package com.ixrora.ui.home

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory

class HomeFragmentSetUpBanner1Closure2(private val homeFragment: HomeFragment) : () -> Unit {

    override fun invoke() {
        with(homeFragment) {
            presenter.onHomeShown()
            analyticsManager.trackEvent(AnalyticEvents.Click(AnalyticsActionCategory.HOME, "Yazarlar"))
        }
    }
}
