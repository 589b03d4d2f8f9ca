/*
 * Implements BetSlipRemote over the Retrofit interface BetSlipService, so each call becomes one
 * HTTP request and its decoded body is returned unchanged. Seven of the eight methods forward
 * their argument to the service method of the same name. verifyCoupon instead picks between two
 * endpoints. No exceptions are caught here, so an error raised by a service call reaches the
 * caller as it is.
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

import javax.inject.Inject

class BetSlipRemoteImpl @Inject constructor(val betSlipService: BetSlipService) :
    BetSlipRemote {
    override fun predict(request: PredictionRequest): PredictionResponse {
        return betSlipService.predict(request)
    }

    override fun saveCoupon(playRequest: PlayRequest): SaveCouponResponse {
        return betSlipService.saveCoupon(playRequest)
    }

    override fun getBetCoupon(couponId: String): BetCouponResponse {
        return betSlipService.getBetCoupon(couponId)
    }

    override fun play(playRequest: PlayRequest): PlayResponse {
        return betSlipService.play(playRequest)
    }

    override fun getCombinations(verifyRequest: BetSlipVerifyRequest): BetCombinationResponse {
        return betSlipService.getCombinations(verifyRequest)
    }

    override fun verifyTribun(verifyRequest: BetSlipVerifyRequest): BetSlipVerifyResponse {
        return betSlipService.verifyTribun(verifyRequest)
    }

    override fun verifyCoupon(
        verifyRequest: BetSlipVerifyRequest,
        customer: Boolean
    ): BetSlipVerifyResponse {
        // When customer is true this posts to iddaa/verify/customer, and when it is false it posts
        // to iddaa/verify. Both take the same request and return BetSlipVerifyResponse, so callers
        // handle one type either way.
        return if (customer) betSlipService.verifyCustomer(verifyRequest)
        else betSlipService.verify(verifyRequest)
    }

    override fun getRecommended(couponId: String): RecommendedResponse {
        return betSlipService.getRecommended(couponId)
    }
}
