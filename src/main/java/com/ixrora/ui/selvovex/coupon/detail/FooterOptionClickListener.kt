/*
 * Forwards a footer option tap, together with the footer's coupon, to the adapter callback,
 * choosing the action by the option index given at construction.
 */
package com.ixrora.ui.selvovex.coupon.detail

import android.view.View

class FooterOptionClickListener(private val adapter: SelvoVexCouponDetailAdapter, private val footer: SelvoVexCouponDetailItem.Footer, private val option: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        // 0 opens predictions and 1 the hippodrome; any other value, including a negative one,
        // deletes the coupon.
        when(option) {
            0 -> adapter.callback?.openPredictions(footer.coupon.body.coupon)
            1 -> adapter.callback?.onHippodromeClick(footer.coupon.body.coupon)
            else -> adapter.callback?.onCouponDelete(footer.coupon.body.coupon)
        }
    }
}
