/*
 * Holds the signed-in user's account record as Gson reads it from a JSON response: identity,
 * balance, token expiry dates, policy consents, betting preferences and pop-up flags. The class
 * extends BaseResponse, so it is parsed as a response body, and implements Serializable, so a
 * whole instance can be passed on as one object. Fields declared with var can be changed in place
 * after parsing, so other code can update settings such as balance or email on the object it
 * already holds.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Each SerializedName gives the JSON key, which is not always the property name: "surName" fills
 * surname, "bilgilendirici_text_message" fills informativeTextMessage, "hasInfoPopUpShown" fills
 * hasRecommendedInfoPopUpShown and "isAcceptedPersonalizationPolicy" fills
 * isAcceptedPersonalization. isAcceptedJaldaRixPolicy (Boolean) and acceptedJaldaRixPolicy (Int)
 * come from two separate keys. Fields typed Boolean? have three states, so callers must handle
 * null as well as true and false.
 */
data class UserDetail(
    @SerializedName("userId")           val userId: String,
    @SerializedName("balance")          var balance: Double,
    @SerializedName("fullName")         val fullName: String,
    @SerializedName("surName")          val surname: String,
    @SerializedName("name")             val name: String,
    @SerializedName("yearOfBirth")      val yearOfBirth: String,
    @SerializedName("accessTokenExpireDate") val accessTokenExpireDate: String,
    @SerializedName("refreshTokenExpireDate")  val refreshTokenExpireDate: String,
    @SerializedName("isApproveLastContract")   val isApproveLastContract: Boolean?,
    @SerializedName("segment")          val segment: String,
    @SerializedName("unSeenAnnouncementsCount") val unSeenAnnouncementsCount: Int?,
    @SerializedName("isVip")            val isVip: Boolean,
    @SerializedName("email")            var email: String? = null,
    @SerializedName("externalCustomerId") val externalCustomerId: String,
    @SerializedName("isReadLatestPolicy") var isReadLatestPolicy : Boolean?,
    @SerializedName("acceptLowerOdds") var  acceptLowerOdds : Boolean?,
    @SerializedName("isEnabledGiftInfo")  var isEnabledGiftInfo : Boolean?,
    @SerializedName("acceptHigherOdds") var acceptHigherOdds : Boolean?,
    @SerializedName("hasThrowBackCoupon") var hasThrowBackCoupon : Boolean?,
    @SerializedName("bilgilendirici_text_message") var informativeTextMessage : Boolean?,
    @SerializedName("isEmailVerificationNeeded") var isEmailVerificationNeeded : Boolean?,
    @SerializedName("acceptLiveEvents") var acceptLiveEvents : Boolean?,
    @SerializedName("acceptPrematchEvents") var acceptPrematchEvents : Boolean?,
    @SerializedName("isAcceptedJaldaRixPolicy")
    var isAcceptedJaldaRixPolicy: Boolean = false,
    @SerializedName("acceptedJaldaRixPolicy") var acceptedJaldaRixPolicy : Int,
    @SerializedName("hasThrowBackCouponClicked") var hasThrowBackCouponClicked : Boolean?,
    @SerializedName("isAcceptedPersonalizationPolicy")  var isAcceptedPersonalization : Boolean = false,
    @SerializedName("personalizationPolicyDisplay")  var  personalizationPolicyDisplay : Boolean = false,
    @SerializedName("displayEmailOtpActionSheet") var displayEmailOtpActionSheet : Boolean? = false,
    @SerializedName("displaySmsOtpActionSheet") var displaySmsOtpActionSheet : Boolean? = false,
    @SerializedName("mobilePhoneNumber")      var mobilePhoneNumber : String?,
    @SerializedName("jaldaRixPermissions") var jaldaRixPermissions : JaldaRixPermission? = null,
    @SerializedName("hasInfoPopUpShown") var hasRecommendedInfoPopUpShown : Boolean? = false,
    @SerializedName("showOccupationPopUp") var showOccupationPopUp : Boolean? = false,
    @SerializedName("occupationName") var occupationName : String,
    @SerializedName("acceptPredictaProbability") var acceptPredictaProbability: Boolean? = false
) : BaseResponse(), Serializable
