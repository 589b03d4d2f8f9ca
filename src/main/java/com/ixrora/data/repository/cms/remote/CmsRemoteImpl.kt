/*
 * Implements CmsRemote by forwarding each call unchanged to the HTTP service interface, with the
 * same arguments in the same order. It adds no mapping, retry or error handling, so whatever the
 * service returns or throws reaches the repository as is.
 */
package com.ixrora.data.repository.cms.remote

import com.ixrora.domain.usecase.cms.model.BannerResponse
import com.ixrora.domain.usecase.cms.model.CmsResponse
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.cms.model.MarketInfoResponse
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import javax.inject.Inject

/**
 * Injected with the HTTP service and holds no other state.
 */
class CmsRemoteImpl @Inject constructor(
    val service: CmsService
) : CmsRemote {
    override fun getReferralCampaignTerms(): LatestAgreementResponse {
        return service.getReferralCampaignTerms()
    }

    /**
     * id and subId keep their order, and they fill the two path segments of the market info
     * request.
     */
    override fun getMarketInfo(id: Int, subId: Int): MarketInfoResponse {
        return service.getMarketInfo(id, subId)
    }

    override fun getJaldaRixAgreement(): LatestAgreementResponse {
        return service.getJaldaRixAgreement()
    }

    override fun getTribuneAgreement(): LatestAgreementResponse {
        return service.getTribuneAgreement()
    }

    override fun getPersonalizationNotice(): LatestAgreementResponse {
        return service.getPersonalizationNotice()
    }

    override fun getReferralInfoNotice(): LatestAgreementResponse {
        return service.getReferralInfoNotice()
    }

    override fun getTeamsAndCities(): TeamsAndCitiesResponse {
        return service.getTeamsAndCities()
    }

    override fun getGamblingResponsibility(): GamblingResponse {
        return service.getGamblingResponsibility()
    }

    /**
     * A null version is forwarded untouched, and the service declaration decides how it appears in
     * the request.
     */
    override fun getConfig(platform: String, version: Long?): CmsResponse {
        return service.getConfig(platform, version)
    }

    /**
     * Returns the whole banner response. Unwrapping the list and replacing a null one with an
     * empty list is left to the repository.
     */
    override fun getBanners(): BannerResponse {
        return service.getBanners()
    }

    override fun getJaldaRixUserAgreement(): LatestAgreementResponse {
        return service.getJaldaRixUserAgreement()
    }

    override fun getTribuneTermsOfUse(): LatestAgreementResponse {
        return service.getTribuneTermsOfUse()
    }

    override fun getPersonalInfoAgreement(): LatestAgreementResponse {
        return service.getPersonalInfoAgreement()
    }

    override fun getGiftInfoAgreement(): LatestAgreementResponse {
        return service.getGiftInfoAgreement()
    }
}
