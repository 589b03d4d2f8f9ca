/*
 * Declares the CMS operations the data layer can ask of the network, one per endpoint, each
 * returning its decoded response model directly. The repository calls these through the remote
 * data store. CmsRemoteImpl supplies them by forwarding each call to the HTTP service.
 */
package com.ixrora.data.repository.cms.remote

import com.ixrora.domain.usecase.cms.model.BannerResponse
import com.ixrora.domain.usecase.cms.model.CmsResponse
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.cms.model.MarketInfoResponse
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse

interface CmsRemote {
    fun getReferralCampaignTerms(): LatestAgreementResponse
    fun getMarketInfo(id: Int, subId: Int): MarketInfoResponse
    fun getJaldaRixAgreement(): LatestAgreementResponse
    fun getTribuneAgreement(): LatestAgreementResponse
    fun getPersonalizationNotice(): LatestAgreementResponse
    fun getReferralInfoNotice(): LatestAgreementResponse
    fun getTeamsAndCities(): TeamsAndCitiesResponse
    fun getGamblingResponsibility(): GamblingResponse
    /**
     * Platform comes before version here, the reverse of the repository's getCmsStrings. The
     * version may be null.
     */
    fun getConfig(platform: String, version: Long?): CmsResponse
    fun getBanners(): BannerResponse
    fun getJaldaRixUserAgreement(): LatestAgreementResponse
    fun getTribuneTermsOfUse(): LatestAgreementResponse
    fun getPersonalInfoAgreement(): LatestAgreementResponse
    fun getGiftInfoAgreement(): LatestAgreementResponse
}
