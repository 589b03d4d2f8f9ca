/*
 * Implements the domain bet slip repository by passing each call to one of two places reached
 * through the injected factory. Network operations go to the remote store's betSlipRemote and
 * return its response. Local selection state goes to the factory's cache. The class keeps no state
 * of its own besides the user ID. That ID is consulted only when a bet slip is verified.
 */
package com.ixrora.data.repository.betslip

import com.ixrora.data.remote.auth.UserID
import com.ixrora.domain.usecase.betslip.BetSlipRepository
import com.ixrora.domain.usecase.betslip.model.RecommendedResponse
import com.ixrora.domain.usecase.betslip.model.cache.BetCacheCoupon
import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.betslip.model.play.PlayRequest
import com.ixrora.domain.usecase.betslip.model.play.PlayResponse
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionRequest
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse
import com.ixrora.domain.usecase.betslip.model.save.SaveCouponResponse
import com.ixrora.domain.usecase.betslip.model.timeout.BetCouponResponse
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyRequest
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyResponse

import javax.inject.Inject

class BetSlipDataRepository @Inject
internal constructor(private val betSlipDataStoreFactory: BetSlipDataStoreFactory,
                              private val userID: UserID) : BetSlipRepository {

    override fun fetchPrediction(request: PredictionRequest): PredictionResponse {
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.predict(request)
    }

    override fun saveCoupon(playRequest: PlayRequest): SaveCouponResponse {
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.saveCoupon(playRequest)
    }

    override fun getTimeoutCoupon(couponId: String): BetCouponResponse {
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.getBetCoupon(couponId)
    }

    override fun play(playRequest: PlayRequest): PlayResponse {
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.play(playRequest)
    }

    override fun getSystemCombinations(verifyRequest: BetSlipVerifyRequest): BetCombinationResponse {
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.getCombinations(verifyRequest)
    }

    // Unlike verifyBetslip, this calls verifyTribun with only the request and no user flag.
    override fun verifyTribuneCoupon(verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse {
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.verifyTribun(verifyRequest)
    }

    // Only the cached event with this ID is removed, through the cache's deleteEvent; the
    // parameter is an event ID, not a coupon ID.
    override fun removeCoupon(eventId: Long) {
        betSlipDataStoreFactory.cache.deleteEvent(eventId)
    }

    // The three values are written as one coupon record; in BetSlipCacheDataStore they are stored
    // under the fixed coupon type 1.
    override fun updateSelections(multiplier: Int, multiCouponCount: Int, systemCombinations: List<Int>) {
        betSlipDataStoreFactory.cache.saveCachedCoupon(multiplier, multiCouponCount, systemCombinations)
    }

    override fun getCachedCoupon(): BetCacheCoupon? {
        return betSlipDataStoreFactory.cache.getCachedCoupon()
    }

    override fun followEvent(marketId: Int, outComeNo: Int, eventId: Long, isBankerSelected: Boolean) {
        betSlipDataStoreFactory.cache.saveCachedEvent(marketId, outComeNo, eventId, isBankerSelected)
    }

    override fun getRecommendedCoupon(couponId: String): RecommendedResponse {
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.getRecommended(couponId)
    }

    override fun verifyBetslip(verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse {
        // hasValue is read on each call rather than captured at construction, so any change to the
        // user ID between calls shows up in the flag sent to verifyCoupon.
        val hasOddValue = userID.hasValue
        return betSlipDataStoreFactory.remoteDataStore.betSlipRemote.verifyCoupon(verifyRequest, hasOddValue)
    }

    // With BetSlipCacheDataStore as the cache, this returns before the rows are deleted because
    // the clear runs on an IO thread. A getCachedCoupon call right after may still see the old
    // coupon.
    override fun clearCache() {
        betSlipDataStoreFactory.cache.clear()
    }
}
