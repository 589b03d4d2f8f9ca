/*
 * Callbacks a coupon row uses to report removal, detail and cancel requests; CouponFragment
 * implements them.
 */
package com.ixrora.ui.pools.coupons

import com.ixrora.domain.usecase.pools.model.cancel.PoolsCancelRequest

interface CouponItemListener {
    fun onCouponRemoveClick(couponId: String)
    fun onCouponDetailClick(couponId: String, hasDetail: Boolean)
    fun onCancelCouponRequested(poolsCancelRequest: PoolsCancelRequest)
}
