/*
 * Describes the CMS HTTP endpoints as Retrofit GET methods whose responses are decoded straight
 * into domain models. Paths without a leading slash resolve against the base URL's path. The
 * banner path starts with a slash, so it resolves from the host root instead.
 */
package com.ixrora.data.repository.cms.remote

import com.ixrora.domain.usecase.cms.model.BannerResponse
import com.ixrora.domain.usecase.cms.model.CmsResponse
import com.ixrora.domain.usecase.cms.model.GamblingResponse
import com.ixrora.domain.usecase.cms.model.LatestAgreementResponse
import com.ixrora.domain.usecase.cms.model.MarketInfoResponse
import com.ixrora.domain.usecase.cms.model.TeamsAndCitiesResponse
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface CmsService {
    @GET("cms/userAgreement/v2/referans-kampanyasi-kampanya-kosullari/latest")
    fun getReferralCampaignTerms(): LatestAgreementResponse

    /**
     * Both ids become path segments, so id 3 and subId 7 request
     * cms/sbsContents/marketType/info/3/7.
     */
    @GET("cms/sbsContents/marketType/info/{id}/{subId}")
    fun getMarketInfo(
        @Path("id") id: Int,
        @Path("subId") subId: Int
    ): MarketInfoResponse

    /**
     * The trailing slash is part of the requested path, as it is on the other endpoints that end
     * with one.
     */
    @GET("cms/userAgreement/latestJaldaRixAgreement/")
    fun getJaldaRixAgreement(): LatestAgreementResponse

    @GET("cms/userAgreement/latestTribuneAgreement")
    fun getTribuneAgreement(): LatestAgreementResponse

    @GET("cms/userAgreement/v2/kisisellestirme-aydinlatma-metni/latest")
    fun getPersonalizationNotice(): LatestAgreementResponse

    @GET("cms/userAgreement/v2/referans-kampanyasi-aydinlatma-metni/latest")
    fun getReferralInfoNotice(): LatestAgreementResponse

    @GET("cms/userOptions/teams-cities")
    fun getTeamsAndCities(): TeamsAndCitiesResponse

    @GET("cms/staticScreen/screens/MW/sorumlu-bahis")
    fun getGamblingResponsibility(): GamblingResponse

    /**
     * Platform fills the path and version becomes a query parameter. Retrofit leaves out a null
     * query value, so a null version sends no version parameter at all, while 12 adds ?version=12.
     */
    @GET("client/v1/config/params/platform/{platform}")
    fun getConfig(@Path("platform") platform: String, @Query("version") version: Long?): CmsResponse

    @GET("/cms/content/mainscreenbanner")
    fun getBanners(): BannerResponse

    @GET("cms/userAgreement/latestJaldaRixUserAgreement/")
    fun getJaldaRixUserAgreement(): LatestAgreementResponse

    @GET("cms/userAgreement/latestTribuneTermsOfUse/")
    fun getTribuneTermsOfUse(): LatestAgreementResponse

    @GET("cms/userAgreement/latestPersonalInfoAgreement")
    fun getPersonalInfoAgreement(): LatestAgreementResponse

    @GET("cms/userAgreement/latestGiftInfoAgreement")
    fun getGiftInfoAgreement(): LatestAgreementResponse
}
