/*
 * Holds the throwback coupon screen's state and starts its two loads, one for a given coupon id
 * and one for today's coupon. Both loads run inside the base class's execute and report through
 * small callback classes that call back into this model. Results reach three outputs: the coupon
 * state flow, the result channel and the inherited loading channel.
 */
package com.ixrora.ui.throwbackcoupon

import com.ixrora.domain.usecase.throwbackcoupon.GetThrowbackCouponUseCase
import com.ixrora.domain.usecase.throwbackcoupon.GetTodayThrowbackCouponUseCase
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCoupon
import com.ixrora.domain.usecase.throwbackcoupon.model.ThrowbackCouponResponse
import com.ixrora.ui.internal.BaseViewModel
import com.ixrora.ui.throwbackcoupon.model.ThrowbackCouponItem
import javax.inject.Inject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

class ThrowbackCouponViewModel @Inject constructor(
    internal val getThrowbackCouponUseCase: GetThrowbackCouponUseCase,
    internal val getTodayThrowbackCouponUseCase: GetTodayThrowbackCouponUseCase,
    private val throwbackCouponMapper: ThrowbackCouponMapper
) : BaseViewModel() {

    /**
     * Null until the first coupon arrives. After that it holds the raw coupon paired with its
     * mapped rows, and each later success replaces the pair.
     */
    private val mutableCouponState = MutableStateFlow<Pair<ThrowbackCoupon, List<ThrowbackCouponItem>>?>(null)
    val couponState: StateFlow<Pair<ThrowbackCoupon, List<ThrowbackCouponItem>>?> = mutableCouponState

    // Emits true when no coupon could be loaded, false otherwise
    internal val resultChannel = Channel<Boolean>()
    /**
     * Exposes the same channel instance, not a copy, so senders and the screen share one queue.
     */
    val resultEvents = resultChannel

    fun getThrowbackCoupon(couponId: String) = execute {
        FetchThrowbackCoupon(this, GetThrowbackCouponUseCase.Params(couponId)).fetch()
    }

    fun getTodayThrowbackCoupon() = execute { FetchTodayThrowbackCoupon(this).fetch() }

    companion object {
        internal fun handleResponse(model: ThrowbackCouponViewModel, response: ThrowbackCouponResponse) {
            // Only the first coupon of the response is used; a null or empty coupon list counts as
            // no coupon and sends true.
            val coupon = response.coupons?.firstOrNull()
            if (coupon != null) {
                // The false result is sent before the coupon state is updated with the coupon and
                // its mapped rows.
                model.resultChannel.trySend(false)
                model.mutableCouponState.tryEmit(Pair(coupon, model.throwbackCouponMapper.map(coupon)))
            } else {
                model.resultChannel.trySend(true)
            }
        }
    }
}
