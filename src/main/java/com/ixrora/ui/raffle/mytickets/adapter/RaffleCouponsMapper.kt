package com.ixrora.ui.raffle.mytickets.adapter

import com.ixrora.domain.usecase.raffle.model.coupons.UserPlayedCoupon
import com.ixrora.util.ResourceRepository
import javax.inject.Inject

class RaffleCouponsMapper @Inject constructor(private val resourceRepository: ResourceRepository) {

    companion object {

        fun mapCoupons(userCoupons: ArrayList<UserPlayedCoupon>): ArrayList<RaffleMyCouponsItem> {
            val couponItems = ArrayList<RaffleMyCouponsItem>()
            for (coupon in userCoupons) {
                couponItems.add(RaffleMyCouponsItem.RaffleMyCoupon(coupon))
            }
            return couponItems
        }
    }
}
