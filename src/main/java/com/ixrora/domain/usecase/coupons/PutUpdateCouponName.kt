/*
 * Declares a use case that takes a coupon id, a CouponStatusType and a name and returns Unit; no
 * repository is injected.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupons.model.CouponStatusType
import javax.inject.Inject

class PutUpdateCouponName @Inject constructor() : ApiUseCase<Unit, PutUpdateCouponName.Params>(TODO(), true) {

    override fun run(params: Params) {
        TODO("will be implemented")
    }

    data class Params(val couponId: String, val couponStatus: CouponStatusType, val name: String)

}
