/*
 * Wraps a deferred call. Invoking it passes the stored selection event response and footer row to
 * the presenter's checkAddEventsToBetslip. Each instance captures one such pair, so the call can
 * be handed off and run later.
 */
package com.ixrora.ui.coupons.coupondetail

import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse
import com.ixrora.ui.coupons.tab.CouponItem

internal class CouponDetailPresenterCheckSelectionEventsClosure(private val presenter: CouponDetailPresenter, private val response: SelectionEventResponse,
                                 private val couponDetailFooterOdd: CouponItem.CouponDetailFooter) : () -> Unit {
    override fun invoke() {
        presenter.checkAddEventsToBetslip(response, couponDetailFooterOdd)
    }
}
