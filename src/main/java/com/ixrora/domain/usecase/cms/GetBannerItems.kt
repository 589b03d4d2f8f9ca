/*
 * Wraps CmsRepository.getBanners in an ApiUseCase so that banner lists go through the shared
 * use-case runner. The run method forwards the CmsRequestParams and returns the repository's list
 * unchanged.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.executor.PostExecutionThread
import com.ixrora.domain.usecase.ApiUseCase
import com.ixrora.domain.usecase.cms.model.Banner
import com.ixrora.domain.usecase.cms.model.CmsRequestParams
import javax.inject.Inject

class GetBannerItems @Inject constructor(
    private val cmsRepository: CmsRepository,
    postExecutionThread: PostExecutionThread,
) : ApiUseCase<List<Banner>, CmsRequestParams>(postExecutionThread, true) {

  override fun run(input: CmsRequestParams): List<Banner> {
    return cmsRepository.getBanners(input)
  }
}
