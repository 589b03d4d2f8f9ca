/*
 * Serves the domain's CMS repository contract by passing every call through the injected factory
 * to its remote data store, then on to the CmsRemote that store holds. Each response is returned
 * as it comes back. No state is kept, and nothing is cached or retried here. The only reshaping is
 * that banners are unwrapped from their response and getCmsStrings reorders its arguments.
 * Anything the remote layer throws reaches the caller unchanged.
 */
package com.ixrora.data.repository.cms

import com.ixrora.domain.usecase.cms.CmsRepository
import com.ixrora.domain.usecase.cms.model.Banner
import com.ixrora.domain.usecase.cms.model.CmsRequestParams
import com.ixrora.domain.usecase.cms.model.CmsResponse
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.cms.model.MarketInfoResponse
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import javax.inject.Inject

/**
 * The factory is the only collaborator: every method reaches the network through
 * dataStoreFactory.remoteDataStore.remote, so what the factory holds decides where all calls go.
 */
class CmsDataRepository @Inject constructor(
    val dataStoreFactory: CmsDataStoreFactory
) : CmsRepository {
    override fun getReferenceCampaignConditions(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getReferralCampaignTerms()
    }

    override fun getMarketInfo(id: Int, subId: Int): MarketInfoResponse {
        return dataStoreFactory.remoteDataStore.remote.getMarketInfo(id, subId)
    }

    override fun getLatestJaldaRixAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getJaldaRixAgreement()
    }

    override fun getLatestTribuneKVKKAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getTribuneAgreement()
    }

    override fun getLatestPersonalizationAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getPersonalizationNotice()
    }

    override fun getReferenceCampaignAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getReferralInfoNotice()
    }

    override fun getTeamAndCities(): TeamsAndCitiesResponse {
        return dataStoreFactory.remoteDataStore.remote.getTeamsAndCities()
    }

    override fun getGamblingResponse(): GamblingResponse {
        return dataStoreFactory.remoteDataStore.remote.getGamblingResponsibility()
    }

    /**
     * The domain signature takes version first, while getConfig takes platform first. A null
     * version is passed on as is.
     */
    override fun getCmsStrings(version: Long?, platform: String): CmsResponse {
        return dataStoreFactory.remoteDataStore.remote.getConfig(platform, version)
    }

    /**
     * Returns only the banners field of the remote response, and a null field becomes an empty
     * list, so callers never receive null.
     */
    override fun getBanners(params: CmsRequestParams): List<Banner> {
        return dataStoreFactory.remoteDataStore.remote.getBanners().banners ?: listOf()
    }

    override fun getLatestJaldaRixUserAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getJaldaRixUserAgreement()
    }

    override fun getLatestTribuneTermsOfUseAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getTribuneTermsOfUse()
    }

    override fun getLatestPersonalInfoAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getPersonalInfoAgreement()
    }

    override fun getLatestGiftInfoAgreement(): LatestAgreementResponse {
        return dataStoreFactory.remoteDataStore.remote.getGiftInfoAgreement()
    }
}
