/*
 * Routes taps on a coupon detail footer to the adapter callback in one of two modes fixed at
 * construction. The two public constructors differ only in parameter order, and that order alone
 * picks the mode.
 */
package com.ixrora.ui.selvovex.coupon.detail

import android.view.View
import com.ixrora.analytics.AnalyticEvents
import com.ixrora.domain.usecase.selvovex.model.CouponStatus

// mode 0 handles the status action, mode 1 the bet action
class CouponActionClickListener private constructor(private val mode: Int, private val status: CouponStatus, private val adapter: SelvoVexCouponDetailAdapter, private val footer: SelvoVexCouponDetailItem.Footer) : View.OnClickListener {

    constructor(status: CouponStatus, adapter: SelvoVexCouponDetailAdapter, footer: SelvoVexCouponDetailItem.Footer) : this(0, status, adapter, footer)

    /**
     * Passing the adapter first and the status last selects the bet mode, so swapping the
     * arguments silently changes what a tap does.
     */
    constructor(adapter: SelvoVexCouponDetailAdapter, footer: SelvoVexCouponDetailItem.Footer, status: CouponStatus) : this(1, status, adapter, footer)

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                // Any status other than SAVED shares the coupon, while a SAVED coupon opens it
                // instead.
                if (status != CouponStatus.SAVED) adapter.callback?.onShareClick(footer.coupon.body.coupon) else adapter.callback?.onCouponItemClick(footer.coupon.body.coupon)
            }
            else -> {
                val bet = footer.coupon
                adapter.callback?.onBetCouponClick(bet.body.coupon)
                // Analytics are tracked even when no callback is set: a SAVED coupon logs a play,
                // and any other status logs a re-bet.
                if (status == CouponStatus.SAVED) {
                    adapter.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CouponPlayBet(AnalyticEvents.CouponParam(bet.body.coupon)))
                } else {
                    adapter.analyticsManager.trackEvent(AnalyticEvents.SelvoVex.CouponReBet(AnalyticEvents.CouponParam(bet.body.coupon)))
                }
            }
        }
    }
}
