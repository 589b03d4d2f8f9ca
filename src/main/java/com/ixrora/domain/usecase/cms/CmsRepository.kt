/*
 * Declares the content contract that every use case in this package delegates to. Each method is a
 * plain non-suspending function that returns its response object directly. The agreement lookups
 * all share LatestAgreementResponse as their return type.
 */
package com.ixrora.domain.usecase.cms

import com.ixrora.domain.usecase.cms.model.Banner
import com.ixrora.domain.usecase.cms.model.CmsRequestParams
import com.ixrora.domain.usecase.cms.model.CmsResponse
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.cms.model.MarketInfoResponse
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse

interface CmsRepository {

  fun getMarketInfo(marketId: Int, subId: Int): MarketInfoResponse

  /**
   * The version is nullable because GetCmsStringsUseCase forwards its Params.version unchanged, so
   * implementations must accept null.
   */
  fun getCmsStrings(version: Long?, platform: String): CmsResponse

  fun getGamblingResponse(): GamblingResponse

  fun getTeamAndCities(): TeamsAndCitiesResponse

  fun getReferenceCampaignAgreement(): LatestAgreementResponse

  fun getReferenceCampaignConditions(): LatestAgreementResponse

  /**
   * This is the only method that takes a request object, and GetBannerItems passes its input here
   * as is.
   */
  fun getBanners(params: CmsRequestParams): List<Banner>

  fun getLatestJaldaRixAgreement(): LatestAgreementResponse

  fun getLatestJaldaRixUserAgreement(): LatestAgreementResponse

  fun getLatestTribuneTermsOfUseAgreement(): LatestAgreementResponse

  fun getLatestTribuneKVKKAgreement(): LatestAgreementResponse

  fun getLatestPersonalizationAgreement(): LatestAgreementResponse

  fun getLatestPersonalInfoAgreement(): LatestAgreementResponse

  fun getLatestGiftInfoAgreement(): LatestAgreementResponse
}
