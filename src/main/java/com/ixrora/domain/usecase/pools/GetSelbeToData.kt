/*
 * Fetches a CouponDataResponse for one generalId, which callers wrap in the nested Params class
 * before run forwards it to PoolsRepository.getCouponData.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupons.model.response.CouponDataResponse

import javax.inject.Inject

class GetSelbeToData @Inject constructor(
    private val repository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CouponDataResponse, GetSelbeToData.Params>(postExecutionThread, true) {

    override fun run(params: Params): CouponDataResponse {
        return repository.getCouponData(params.generalId)
    }

    /**
     * Because Params is a data class, two instances with the same generalId compare equal.
     */
    data class Params(val generalId: String)
}
