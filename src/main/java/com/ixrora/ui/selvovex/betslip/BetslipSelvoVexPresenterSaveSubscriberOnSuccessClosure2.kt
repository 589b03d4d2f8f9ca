/*
 * A no-argument callback that shows the loading indicator when a view is attached and then opens
 * the coupons screen for saved coupons. The betslip is not closed here.
 */
package com.ixrora.ui.selvovex.betslip

import com.ixrora.domain.usecase.selvovex.model.CouponStatus
import com.ixrora.navigation.Navigatable

internal class BetslipSelvoVexPresenterSaveSubscriberOnSuccessClosure2(
    val presenter: BetslipSelvoVexPresenter
) : () -> Unit {

    override fun invoke() {
        val view = presenter.getView()
        view?.showLoading()
        val selvoVexCouponsUrl = Navigatable.selvoVexCouponsUrl(CouponStatus.SAVED)
        presenter.tabNavigationController.navigateToUri(selvoVexCouponsUrl)
    }
}
