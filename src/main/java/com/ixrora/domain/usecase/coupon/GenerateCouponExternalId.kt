/*
 * A use case that asks the repository to generate an external id for a coupon, first turning its
 * own Params into the request model the repository expects.
 */
package com.ixrora.domain.usecase.coupon

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.coupon.model.request.CouponExternalIdRequest
import com.google.gson.annotations.SerializedName
import javax.inject.Inject
import com.ixrora.domain.usecase.coupon.model.response.CouponExternalIdResponse

class GenerateCouponExternalId @Inject constructor(private val repository: CouponRepository, postExecutionThread: PostExecutionThread): ApiUseCase<CouponExternalIdResponse, GenerateCouponExternalId.Params>(postExecutionThread, true) {
    /**
     * SerializedName sets the Gson JSON keys to couponId and type, the same as the property names.
     */
    data class Params(@SerializedName("couponId")
                      val couponId: String, @SerializedName("type")
                      val type: String)

    override fun run(param: Params): CouponExternalIdResponse {
        /**
         * The arguments are positional, so they must follow the parameter order of
         * CouponExternalIdRequest's constructor.
         */
        val request = CouponExternalIdRequest(param.couponId, param.type)
        return repository.generateCouponExternalId(request)
    }
}
