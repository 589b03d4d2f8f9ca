/*
 * Deferred action that captures a selection-event response, a footer and two texts, and forwards
 * them unchanged to the presenter's checkAddEventsToBetslip when invoked.
 */
package com.ixrora.ui.coupons.tab

import com.ixrora.domain.usecase.bulletin.model.response.SelectionEventResponse

internal class CouponsTabPresenterCheckSelectionEventsClosure(
    private val presenter: CouponsTabPresenter,
    private val response: SelectionEventResponse,
    private val footer: CouponItem.CouponFooter,
    private val firstText: String,
    private val secondText: String,
) : () -> Unit {
    override fun invoke() {
        presenter.checkAddEventsToBetslip(response, footer, firstText, secondText)
    }
}
