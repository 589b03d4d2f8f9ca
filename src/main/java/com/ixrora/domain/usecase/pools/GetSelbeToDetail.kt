/*
 * Loads a SelbeToDetailResponseWrapped for a coupon id string through
 * PoolsRepository.getCouponDetail.
 */
package com.ixrora.domain.usecase.pools

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.pools.model.detail.SelbeToDetailResponseWrapped

import javax.inject.Inject

class GetSelbeToDetail
@Inject constructor(
  private val poolsRepository: PoolsRepository,
  postExecutionThread: PostExecutionThread
) : ApiUseCase<SelbeToDetailResponseWrapped, String>(postExecutionThread, true) {

  // params is the coupon id and fills the couponId parameter of getCouponDetail.
  override fun run(params: String): SelbeToDetailResponseWrapped {
    return poolsRepository.getCouponDetail(params)
  }
}
