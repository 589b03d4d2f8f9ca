/*
 * Gson-mapped model of one campaign, as listed inside CampaignsResponse. Several property names
 * differ from their JSON keys, so renaming a property must keep its SerializedName value. Enum
 * constants are matched by their SerializedName, and because Campaign is Serializable, every field
 * type it holds must be too. remainingTimeMillis turns a remainingTimeAsSecond of 90 into 90000,
 * and null or -5 into 0.
 */
package com.ixrora.domain.usecase.campaigns.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * Gson fills fields by reflection and skips Kotlin null checks, so a non-null String such as title
 * can still be null at runtime when its key is absent.
 */
data class Campaign(
    @SerializedName("description")
    val descriptionText: String,
    @SerializedName("beginDate")
    val beginDate: String,
    @SerializedName("endDate")
    val endDate: String,
    @SerializedName("title")
    val title: String,
    @SerializedName("type")
    val type: Type?,
    @SerializedName("image")
    val campaignImages: CampaignImage?,
    @SerializedName("id")
    val campaignId: Long,
    @SerializedName("isEnded")
    val isEnded: Boolean,
    @SerializedName("joinInfo")
    val joinInfo: JoinInfo?,
    @SerializedName("remainingTimeAsSecond")
    val remainingTimeAsSecond: Long?,
    @SerializedName("participateDate")
    val participateDate: String,
    @SerializedName("status")
    val status: Status?): Serializable {
    /**
     * An unrecognized status string becomes null through Gson, so status can be null.
     */
    enum class Status {
        @SerializedName("ACTIVE")
        ACTIVE,
        @SerializedName("PASSIVE")
        PASSIVE
    }

    /**
     * UNKNOWN is chosen only for the literal string UNKNOWN; any other unlisted value leaves type
     * null.
     */
    enum class Type {
        @SerializedName("WITHDRAW")
        WITHDRAW,
        @SerializedName("ONLY_VIP")
        ONLY_VIP,
        @SerializedName("ONLY_PLATINUM")
        ONLY_PLATINUM,
        @SerializedName("GOLD_PLATINUM_PREMIUM")
        GOLD_PLATINUM_PREMIUM,
        @SerializedName("USE_CODE")
        USE_CODE,
        @SerializedName("GAIN_BONUS_WITH_FIXED_CODE")
        GAIN_BONUS_WITH_FIXED_CODE,
        @SerializedName("SMS_EMAIL_ACTIVATION")
        SMS_EMAIL_ACTIVATION,
        @SerializedName("SURVEY")
        SURVEY,
        @SerializedName("GIVE_CODE")
        GIVE_CODE,
        @SerializedName("CONTENT")
        CONTENT,
        @SerializedName("REFERENCE")
        REFERENCE,
        @SerializedName("UNKNOWN")
        UNKNOWN
    }

    /**
     * Stays Serializable because Campaign holds it as a field and would otherwise fail Java
     * serialization.
     */
    data class CampaignImage(
        @SerializedName("url")
        val campaignImage: String,
        @SerializedName("brandUrl")
        val companyLogoUrl: String
        ): Serializable

    // Remaining time in milliseconds; zero when missing or not positive.
    val remainingTimeMillis: Long
        get() = remainingTimeAsSecond?.takeIf { it > 0 }?.let { it * 1000 } ?: 0L


}
