/*
 * Gson model for one CMS banner: an image plus an optional link, event id, market group, odds list
 * and emergency text and icon, with flags for throwback-coupon and emergency banners.
 */
package com.ixrora.domain.usecase.cms.model

import com.ixrora.domain.usecase.bulletin.model.response.OddResponse
import com.google.gson.annotations.SerializedName

/**
 * Gson builds this class without running its constructor, so a key missing from the JSON leaves
 * its field null even where a Kotlin default such as false is declared. The fields oddList and
 * type are private, so nothing outside this class reads them.
 */
data class Banner(
    @SerializedName("oddList")
    private val oddList: List<OddResponse>?,
    @SerializedName("image")
    val image: String,
    @SerializedName("link")
    val link: String?,
    @SerializedName("type")
    private val type: String,
    @SerializedName("eventId")
    val eventId: Long?,
    @SerializedName("marketGroup")
    val marketGroup: BannerMarketGroup?,
    @SerializedName("isThrowbackCoupon")
    val isThrowbackCoupon: Boolean? = null,
    @SerializedName("isEmergencyBanner")
    val isEmergencyBanner: Boolean? = false,
    @SerializedName("emergencyText")
    val emergencyText: String?,
    @SerializedName("emergencyIcon")
    val emergencyIcon: String?
)
