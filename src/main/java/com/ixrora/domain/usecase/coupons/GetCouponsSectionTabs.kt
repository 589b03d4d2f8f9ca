/*
 * Declares a use case that takes a CouponsSectionType directly as its parameter and returns
 * CouponsSectionTabs; unlike the repository-backed use cases, it has no constructor dependencies.
 */
package com.ixrora.domain.usecase.coupons

import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupons.model.CouponsSectionType
import javax.inject.Inject

class GetCouponsSectionTabs @Inject constructor() :
    ApiUseCase<CouponsSectionTabs, CouponsSectionType>(TODO(), true) {

    override fun run(params: CouponsSectionType): CouponsSectionTabs {
        TODO("will be implemented")
    }

}
