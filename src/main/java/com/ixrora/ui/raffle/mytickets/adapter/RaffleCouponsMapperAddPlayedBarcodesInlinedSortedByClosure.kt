/*
 * Orders played barcodes by status text length, shortest first; sortedWith is stable, so ties keep
 * their order.
 */
package com.ixrora.ui.raffle.mytickets.adapter

import com.ixrora.domain.usecase.raffle.model.coupons.CouponBarcode

class RaffleCouponsMapperAddPlayedBarcodesInlinedSortedByClosure<T> : Comparator<T> {

    override fun compare(o1: T, o2: T): Int {
        return compareValues((o1 as CouponBarcode).status.length, (o2 as CouponBarcode).status.length)
    }
}
