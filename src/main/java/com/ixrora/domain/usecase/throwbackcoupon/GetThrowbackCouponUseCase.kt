/*
 * Fetches one throwback coupon by id as a coroutine UseCase: run reads the coupon id from Params
 * and passes it to the injected repository, while the @IoDispatcher dispatcher goes to the UseCase
 * base.
 */
package com.ixrora.domain.usecase.throwbackcoupon

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

open class GetThrowbackCouponUseCase @Inject constructor(val repository: ThrowbackCouponRepository, @IoDispatcher dispatcher: CoroutineDispatcher) : UseCase<GetThrowbackCouponUseCase.Params, ThrowbackCouponResponse>(dispatcher) {

    data class Params(
            @SerializedName("couponId") val couponId: String
    )

    /**
     * The repository's result is returned as is, and any exception it throws propagates out.
     */
    final override suspend fun run(params: Params): ThrowbackCouponResponse {
        return repository.getCoupon(params.couponId)
    }
}
