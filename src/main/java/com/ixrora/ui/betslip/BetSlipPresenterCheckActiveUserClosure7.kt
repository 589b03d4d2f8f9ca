/*
 * Handles the other tribune nickname popup choice. It logs a TRIBUNE click labelled "Popup Gizle",
 * then calls handleNicknamePopupAction with the captured source, title and coupon.
 */
package com.ixrora.ui.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.analytics.AnalyticsActionCategory
import com.ixrora.ui.betslip.model.BetCouponItem

internal class BetSlipPresenterCheckActiveUserClosure7(
    private val presenter: BetSlipPresenter,
    private val source: String,
    private val title: String,
    private val couponItem: BetCouponItem
) : Function0<Unit> {
    override fun invoke() {
        presenter.analyticsManager.trackEvent(
            AnalyticEvents.Click(
                category = AnalyticsActionCategory.TRIBUNE,
                label = "Popup Gizle"
            )
        )
        // hideIn24h = true sets this path apart from BetSlipPresenterCheckActiveUserClosure6.
        presenter.handleNicknamePopupAction(
            hideIn24h = true,
            source = source,
            title = title,
            couponItem = couponItem
        )
    }
}
