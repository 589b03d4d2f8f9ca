/*
 * Fetches the throwback coupon for a given day as a coroutine UseCase; the injected @IoDispatcher
 * dispatcher goes to the UseCase base, and run forwards both values to the repository.
 */
package com.ixrora.domain.usecase.throwbackcoupon

import com.ixrora.domain.di.IoDispatcher
import com.ixrora.domain.internal.UseCase
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import com.google.gson.annotations.SerializedName

import javax.inject.Inject

import kotlinx.coroutines.CoroutineDispatcher

open class GetTodayThrowbackCouponUseCase @Inject constructor(val repository: ThrowbackCouponRepository, @IoDispatcher dispatcher: CoroutineDispatcher) : UseCase<GetTodayThrowbackCouponUseCase.Params, ThrowbackCouponResponse>(dispatcher) {

    /**
     * Either value may be null; for example, Params(dayOfMonth = 5) leaves month null, and that
     * null reaches the repository unchanged.
     */
    data class Params(
            @SerializedName("dayOfMonth") val dayOfMonth: Int? = null,
            @SerializedName("month") val month: Int? = null,
    )

    final override suspend fun run(params: Params): ThrowbackCouponResponse {
        /**
         * Named arguments keep day and month from being swapped, since both have the type Int?.
         */
        return repository.getTodayCoupon(dayOfMonth = params.dayOfMonth, month =  params.month)
    }
}
