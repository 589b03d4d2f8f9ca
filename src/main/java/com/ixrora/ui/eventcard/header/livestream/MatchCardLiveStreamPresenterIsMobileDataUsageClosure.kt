/*
 * Runs the wrapped callback, if there is one, then logs a mobile data usage analytics event with a
 * fixed label.
 */
package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.analytics.AnalyticEvents

internal class MatchCardLiveStreamPresenterIsMobileDataUsageClosure constructor(
    private val callback: (() -> Unit)?,
    private val presenter: MatchCardLiveStreamPresenter
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
        presenter.analyticsManager.logEvent(AnalyticEvents.MobileDataUsage("Devam Et"))
    }
}
