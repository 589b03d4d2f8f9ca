/*
 * Callback that runs the optional wrapped action, tracks a MobileDataUsage event with its own
 * fixed label, and then calls localStorage.neverShowYouAreNotInWifiError, in that order.
 */
package com.ixrora.ui.livestream

import com.ixrora.analytics.AnalyticEvents

class LiveStreamPresenterIsMobileDataUsageClosure2(private val action: (() -> Unit)?, private val presenter: LiveStreamPresenter) : () -> Unit {
    override fun invoke() {
        action?.invoke()
        presenter.analyticsManager.track(AnalyticEvents.MobileDataUsage("Bir Daha G\u00f6stemme"))
        presenter.localStorage.neverShowYouAreNotInWifiError()
    }
}
