/*
 * Implements the bet slip cache over the app database's bet event DAO. Every coupon and event is
 * written under the single coupon type 1, so all cached events belong to one coupon. Deletes,
 * inserts and reads run on the caller's thread. Only clear moves to an IO thread through RxJava,
 * and the running subscription is kept so that a newer clear can cancel an older one.
 */
package com.ixrora.data.repository.betslip.cache

import com.ixrora.data.db.AppDatabase
import com.ixrora.data.db.betslip.BetCacheCouponEntity
import com.ixrora.data.db.betslip.BetCacheCouponWithEvents
import com.ixrora.data.db.betslip.BetEventDao
import com.ixrora.data.db.betslip.BetEventEntity
import com.ixrora.data.remote.api.ErrorConsumer
import com.ixrora.domain.usecase.betslip.model.cache.BetCacheCoupon
import com.ixrora.domain.usecase.betslip.model.cache.BetCacheEvent

import io.reactivex.Maybe
import io.reactivex.internal.functions.Functions
import io.reactivex.internal.operators.maybe.MaybeCallbackObserver
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

class BetSlipCacheDataStore @Inject
constructor(private val database: AppDatabase) : BetSlipCache {

    // Holds the subscription of the latest clear; it stays null until clear is first called.
    private var observer: MaybeCallbackObserver<*>? = null
    // Fetched from the database on first use and reused afterwards; CacheCallable reads this
    // property to run clearAll.
    val betEventDao: BetEventDao by lazy { database.betEventDao() }

    override fun deleteEvent(eventId: Long) {
        betEventDao.deleteEventById(eventId)
    }

    override fun saveCachedCoupon(multiplier: Int, multiCouponCount: Int, systemCombinations: List<Int>) {
        betEventDao.insertCoupons(BetCacheCouponEntity(
                defaultCouponType,
                multiplier,
                multiCouponCount,
                systemCombinations))
    }

    // Only the first coupon-with-events row is mapped, and an empty table gives null. For example,
    // a stored coupon with two events becomes a BetCacheCoupon holding two BetCacheEvent entries
    // in the DAO's order.
    override fun getCachedCoupon(): BetCacheCoupon? {
        return betEventDao.getCouponsWithEvents()
                .firstOrNull()
                ?.let { cache ->
                    BetCacheCoupon(cache.coupon.couponId,
                            cache.betEventList.map {
                                BetCacheEvent(it.eventId, it.marketId, it.outComeNo, it.isBanker)
                            },
                            cache.coupon.multiplier,
                            cache.coupon.multiCouponCount,
                            cache.coupon.systemItems)
                }
    }

    override fun saveCachedEvent(marketId: Int, outComeNo: Int, eventId: Long, isBankerSelected: Boolean) {
        betEventDao.insertEvents(BetEventEntity(eventId, defaultCouponType, marketId, outComeNo, isBankerSelected))
    }

    override fun clear() {
        // disposes a still running clear before starting a new one
        observer?.let {
            if (!it.isDisposed) {
                it.dispose()
            }
        }
        // Type 0 makes CacheCallable call clearAll on the DAO. Both the success and the error
        // callback are ErrorConsumer instances, given 7 and 8. The cast relies on this subscribe
        // overload returning a MaybeCallbackObserver.
        observer = Maybe
                .fromCallable(CacheCallable(this@BetSlipCacheDataStore, 0))
                .subscribeOn(Schedulers.io())
                .observeOn(Schedulers.io())
                .subscribe(ErrorConsumer(7), ErrorConsumer(8), Functions.EMPTY_ACTION) as MaybeCallbackObserver<*>
    }

    companion object {
        private const val defaultCouponType = 1
    }
}
