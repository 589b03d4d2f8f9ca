/*
 * A no-argument callback that opens the coupons screen for played coupons and then closes the
 * betslip. Unlike the similar callback that uses the "Kuponlarıma Git" label, it logs no analytics
 * event.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.navigation.Navigatable

internal class BetslipSelvoVexPresenterPlaySubscriberOnSuccessClosure9(
    val presenter: BetslipSelvoVexPresenter
) : () -> Unit {

    override fun invoke() {
        val tabNavigationController = presenter.tabNavigationController
        val selvoVexCouponsUrl = Navigatable.selvoVexCouponsUrl(CouponStatus.PLAYED)
        tabNavigationController.navigateToUri(selvoVexCouponsUrl)
        presenter.closeBetslip()
    }
}
