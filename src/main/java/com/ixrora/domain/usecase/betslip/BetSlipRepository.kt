/*
 * Declares the blocking-style data operations the bet slip use cases call: fetching, saving,
 * playing and verifying coupons, predictions, system combinations, a local coupon cache and event
 * following. Every method is a plain non-suspending call that returns its result directly, so each
 * use case in this package simply forwards its Params to one method from its run override.
 */
package com.ixrora.domain.usecase.betslip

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

interface BetSlipRepository {

    /**
     * Coupon ids are typed differently per method: Long here, String for the timeout and
     * recommended lookups, and Int for updateSelections and followEvent, so callers must convert
     * ids to match each signature.
     */
    fun removeCoupon(couponId: Long)

    fun fetchPrediction(predictionRequest: PredictionRequest): PredictionResponse

    fun getTimeoutCoupon(couponId: String): BetCouponResponse

    fun saveCoupon(playRequest: PlayRequest): SaveCouponResponse

    fun updateSelections(
        couponId: Int,
        outcomeId: Int,
        selections: List<Int>
    )

    /**
     * The return type is nullable, so callers must handle a null result before using the cached
     * coupon.
     */
    fun getCachedCoupon(): BetCacheCoupon?

    fun play(playRequest: PlayRequest): PlayResponse

    fun clearCache()

    /**
     * verifyBetslip, getSystemCombinations and verifyTribuneCoupon all take the same
     * BetSlipVerifyRequest type, so one built request can be passed to any of the three.
     */
    fun verifyBetslip(verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse

    fun followEvent(
        couponId: Int,
        outcomeId: Int,
        eventId: Long,
        follow: Boolean
    )

    fun getRecommendedCoupon(couponId: String): RecommendedResponse

    fun getSystemCombinations(verifyRequest: BetSlipVerifyRequest): BetCombinationResponse

    fun verifyTribuneCoupon(verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse

}
