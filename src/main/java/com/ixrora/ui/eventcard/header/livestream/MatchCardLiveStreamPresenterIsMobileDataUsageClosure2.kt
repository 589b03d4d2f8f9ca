/*
 * Like the first mobile data closure, it runs the optional callback and logs a labelled event,
 * then also calls neverShowYouAreNotInWifiError on the presenter's local storage.
 */
package com.ixrora.ui.eventcard.header.livestream

import com.ixrora.analytics.AnalyticEvents

internal class MatchCardLiveStreamPresenterIsMobileDataUsageClosure2 constructor(
    private val callback: (() -> Unit)?,
    private val presenter: MatchCardLiveStreamPresenter
) : () -> Unit {
    override fun invoke() {
        callback?.invoke()
        presenter.analyticsManager.logEvent(AnalyticEvents.MobileDataUsage("Bir Daha G\u00f6stemme"))
        presenter.localStorage.neverShowYouAreNotInWifiError()
    }
}
