/*
 * Reports COUPON_PLAYED to handleCouponStatus, passing the captured showDialog flag with
 * quotaExceeded fixed at true.
 */
package com.ixrora.ui.betslip

import com.ixrora.domain.usecase.coupons.model.CouponStatusType

internal class BetSlipPresenterShowBetPlayWaitingDialogClosure(
    private val presenter: BetSlipPresenter,
    private val showDialog: Boolean
) : Function0<Unit> {
    override fun invoke() {
        presenter.handleCouponStatus(CouponStatusType.COUPON_PLAYED, showDialog, quotaExceeded = true)
    }
}
