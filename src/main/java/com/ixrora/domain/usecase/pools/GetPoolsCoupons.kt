/*
 * Lists pools coupons for a given offset and status: run unpacks a PoolsCouponsRequestParams into
 * the matching arguments of PoolsRepository.getPoolsCoupons.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.PoolsCouponsRequestParams
import com.ixrora.domain.usecase.pools.model.PoolsCouponsResponse

import javax.inject.Inject

class GetPoolsCoupons @Inject constructor(
    private val poolsRepository: PoolsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<PoolsCouponsResponse, PoolsCouponsRequestParams>(postExecutionThread, true) {

    /**
     * Named arguments keep offset and status from being swapped, and neither value is validated
     * before the call.
     */
    override fun run(params: PoolsCouponsRequestParams): PoolsCouponsResponse =
        poolsRepository.getPoolsCoupons(
            offset = params.offset, status = params.status
        )
}
