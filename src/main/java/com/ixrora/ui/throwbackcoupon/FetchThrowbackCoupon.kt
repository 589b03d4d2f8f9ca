/*
 * Runs the view model's coupon-by-id use case once with the given params, wiring callbacks that
 * send success, error and loading changes back into that model.
 */
package com.ixrora.ui.throwbackcoupon

import com.ixrora.domain.usecase.throwbackcoupon.GetThrowbackCouponUseCase

internal class FetchThrowbackCoupon(
    private val model: ThrowbackCouponViewModel,
    private val params: GetThrowbackCouponUseCase.Params
) {
    suspend fun fetch() {
        model.getThrowbackCouponUseCase.execute(
            params,
            ThrowbackCouponLoadSuccess(model),
            ThrowbackCouponLoadError(model),
            ThrowbackCouponLoadingState(model)
        )
    }
}
