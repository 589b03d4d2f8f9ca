/*
 * Declares the bet slip calls the data layer makes to the server: prediction, saving and reading
 * coupons, playing, system combinations, verification and recommended coupons. Every method
 * returns its response model directly, with no callback or wrapper type, and BetSlipRemoteImpl
 * fulfils each one by forwarding to BetSlipService.
 */
package com.ixrora.data.repository.betslip.remote

import com.ixrora.domain.usecase.betslip.model.RecommendedResponse
import com.ixrora.domain.usecase.betslip.model.combinations.BetCombinationResponse
import com.ixrora.domain.usecase.betslip.model.play.PlayRequest
import com.ixrora.domain.usecase.betslip.model.play.PlayResponse
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionRequest
import com.ixrora.domain.usecase.betslip.model.prediction.PredictionResponse
import com.ixrora.domain.usecase.betslip.model.save.SaveCouponResponse
import com.ixrora.domain.usecase.betslip.model.timeout.BetCouponResponse
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyRequest
import com.ixrora.domain.usecase.betslip.model.verify.BetSlipVerifyResponse

interface BetSlipRemote {

    fun predict(request: PredictionRequest): PredictionResponse
    fun saveCoupon(playRequest: PlayRequest): SaveCouponResponse
    fun getBetCoupon(couponId: String): BetCouponResponse
    fun play(playRequest: PlayRequest): PlayResponse
    fun getCombinations(verifyRequest: BetSlipVerifyRequest): BetCombinationResponse
    fun verifyTribun(verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse
    /**
     * The customer flag picks one of two verification endpoints in BetSlipRemoteImpl, and false
     * gives the plain verify call.
     */
    fun verifyCoupon(verifyRequest: BetSlipVerifyRequest, customer: Boolean): BetSlipVerifyResponse
    fun getRecommended(couponId: String): RecommendedResponse
}
