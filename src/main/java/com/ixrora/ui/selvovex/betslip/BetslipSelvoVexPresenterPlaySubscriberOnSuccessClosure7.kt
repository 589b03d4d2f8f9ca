/*
 * A no-argument callback that logs a coupon-play success popup event labelled "Kuponlarıma Git".
 * It then opens the coupons screen filtered to played coupons by URI, and closes the betslip last.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.navigation.Navigatable

internal class BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure7(
    val presenter: BetslipSelvoVexPresenter
) : () -> Unit {

    override fun invoke() {
        presenter.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CouponPlaySuccessPopup("Kuponlarıma Git"))
        val selvoVexCouponsUrl = Navigatable.selvoVexCouponsUrl(CouponStatus.PLAYED)
        presenter.tabNavigationController.navigateToUri(selvoVexCouponsUrl)
        presenter.closeBetslip()
    }
}
