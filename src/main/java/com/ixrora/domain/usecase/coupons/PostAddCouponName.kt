/*
 * Declares a use case that takes a coupon id and a name and returns Unit; it has no constructor
 * dependencies.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject

class PostAddCouponName @Inject constructor() : ApiUseCase<Unit, PostAddCouponName.Params>(TODO(), true) {

    override fun run(params: Params) {
        TODO("will be implemented")
    }

    data class Params(val couponId: String, val name: String)

}
