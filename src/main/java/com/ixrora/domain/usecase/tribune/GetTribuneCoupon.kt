/*
 * Loads detail for one item. The plain String parameter goes to the repository's getFeedDetail,
 * and the result is a TribuneFeedDetailResponse rather than a coupon-specific type.
 */
package com.ixrora.domain.usecase.tribune

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import javax.inject.Inject
import com.ixrora.domain.usecase.tribune.model.response.TribuneFeedDetailResponse

class GetTribuneCoupon @Inject constructor(val repository: TribuneRepository, postExecutionThread: PostExecutionThread)
    : ApiUseCase<TribuneFeedDetailResponse, String>(postExecutionThread, true) {

    /**
     * There is no Params wrapper; the String is forwarded as given, with no blank check.
     */
    override fun run(params: String): TribuneFeedDetailResponse = repository.getFeedDetail(params)
}
