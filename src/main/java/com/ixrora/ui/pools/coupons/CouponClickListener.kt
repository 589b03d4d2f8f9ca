/*
 * Routes a view click to the fragment's presenter: action id 0 calls refresh(), and any other id
 * calls loadCoupons().
 */
package com.ixrora.ui.pools.coupons

import android.view.View

internal class CouponClickListener(private val fragment: CouponFragment, private val actionId: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        when (actionId) {
            0 -> fragment.presenter.refresh()
            else -> fragment.presenter.loadCoupons()
        }
    }
}
