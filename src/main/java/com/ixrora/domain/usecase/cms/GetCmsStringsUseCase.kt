/*
 * Fetches CMS strings through ApiUseCase. The two repository arguments are packed into Params,
 * because the base class gives run a single input slot.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.cms.model.CmsResponse
import javax.inject.Inject

class GetCmsStringsUseCase @Inject constructor(
    private val cmsRepository: CmsRepository,
    postExecutionThread: PostExecutionThread
) : ApiUseCase<CmsResponse, GetCmsStringsUseCase.Params>(postExecutionThread, true) {

    override fun run(input: Params): CmsResponse {
        return cmsRepository.getCmsStrings(input.version, input.platform)
    }

    /**
     * Holds the version and platform for one request. The version may be null and is forwarded to
     * the repository without checks.
     */
    data class Params(
            val version: Long?,
            val platform: String
    ) {
        /**
         * This companion object is empty and adds no members here.
         */
        companion object
    }
}
