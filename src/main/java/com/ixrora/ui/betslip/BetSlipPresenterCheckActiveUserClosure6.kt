/*
 * Handles one choice in the tribune nickname popup. It logs a click under the TRIBUNE category
 * with the label "Popup Onayla", then passes the captured source, title and coupon to
 * handleNicknamePopupAction.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.ui.betslip.model.BetCouponItem

internal class BetSlipPresenterCheckActiveUserClosure6(
    private val presenter: BetSlipPresenter,
    private val source: String,
    private val title: String,
    private val couponItem: BetCouponItem
) : Function0<Unit> {
    override fun invoke() {
        presenter.analyticsManager.trackEvent(
            AnalyticEvents.Click(
                category = AnalyticsActionCategory.TRIBUNE,
                label = "Popup Onayla"
            )
        )
        // Passing hideIn24h = false is the only difference in the action from
        // BetSlipPresenterCheckActiveUserClosure7, which passes true.
        presenter.handleNicknamePopupAction(
            hideIn24h = false,
            source = source,
            title = title,
            couponItem = couponItem
        )
    }
}
