/*
 * Contract for the local bet slip store. Events are saved and deleted by event ID, coupon settings
 * are saved and read back, and everything can be cleared.
 */
package com.ixrora.data.repository.betslip.cache

import com.ixrora.domain.usecase.betslip.model.cache.BetCacheCoupon

interface BetSlipCache{
    fun deleteEvent(eventId: Long)
    fun saveCachedCoupon(multiplier: Int, multiCouponCount: Int, systemCombinations: List<Int>)
    fun getCachedCoupon(): BetCacheCoupon?
    fun saveCachedEvent(marketId: Int, outComeNo: Int, eventId: Long, isBankerSelected: Boolean)
    fun clear()
}
