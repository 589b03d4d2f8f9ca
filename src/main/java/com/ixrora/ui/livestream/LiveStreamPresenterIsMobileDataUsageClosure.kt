/*
 * Callback that runs the optional wrapped action first, if one was given, then tracks a
 * MobileDataUsage analytics event with a fixed label.
 */
package com.ixrora.ui.livestream

import com.ixrora.analytics.AnalyticEvents

class LiveStreamPresenterIsMobileDataUsageClosure(private val action: (() -> Unit)?, private val presenter: LiveStreamPresenter) : () -> Unit {
    override fun invoke() {
        action?.invoke()
        presenter.analyticsManager.track(AnalyticEvents.MobileDataUsage("Devam Et"))
    }
}
