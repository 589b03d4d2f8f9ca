/*
 * A use case that fetches a Sportoto coupon's detail by id; run passes the id from Params to the
 * repository and returns the pools-package SelbeToDetailResponseWrapped.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped

class GetSportotoCouponDetail @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread) : ApiUseCase<SelbeToDetailResponseWrapped, GetSportotoCouponDetail.Params>(postExecutionThread, true) {
    data class Params(@SerializedName("couponId")
                      val couponId:String )

    /**
     * The result type differs from the other detail use cases, so callers must handle this wrapper
     * separately.
     */
    override fun run(param: Params): SelbeToDetailResponseWrapped {
        return repository.getSportotoCouponDetail(param.couponId)
    }
}
