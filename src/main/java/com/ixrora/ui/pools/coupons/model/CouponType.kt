/*
 * Tags a coupon's outcome with an integer index; PoolsMapper assigns CONTINUE to every summary it
 * maps.
 */
package com.ixrora.ui.pools.coupons.model

enum class CouponType(val index: Int) {
    WIN(1),
    LOST(2),
    CONTINUE(0)
}
