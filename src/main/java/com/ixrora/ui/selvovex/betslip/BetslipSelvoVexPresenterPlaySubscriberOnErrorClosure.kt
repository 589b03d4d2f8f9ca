/*
 * Opens the coupons screen filtered by CouponStatus.PLAYED through the presenter's tab navigation
 * controller whenever this no-argument callback runs.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.navigation.Navigatable

internal class BetslipSelvoVexPresenterPlaySubscriberOnErrorClosure(
    val presenter: BetslipSelvoVexPresenter
) : Function0<Unit> {

    override fun invoke() {
        presenter.tabNavigationController.navigateToUri(Navigatable.selvoVexCouponsUrl(CouponStatus.PLAYED))
    }
}
