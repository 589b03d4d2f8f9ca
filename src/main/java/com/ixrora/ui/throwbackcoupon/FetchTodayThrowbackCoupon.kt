/*
 * Runs the view model's today-coupon use case once with default params, wiring the Today callbacks
 * so results and loading changes flow back into that model.
 */
package com.ixrora.ui.throwbackcoupon

import com.ixrora.domain.usecase.throwbackcoupon.GetTodayThrowbackCouponUseCase

internal class FetchTodayThrowbackCoupon(private val model: ThrowbackCouponViewModel) {
    suspend fun fetch() {
        model.getTodayThrowbackCouponUseCase.execute(
            GetTodayThrowbackCouponUseCase.Params(),
            TodayThrowbackCouponLoadSuccess(model),
            TodayThrowbackCouponLoadError(model),
            TodayThrowbackCouponLoadingState(model)
        )
    }
}
