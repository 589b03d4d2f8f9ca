/*
 * Holds the JSON body of a login call, with Gson mapping each key named in SerializedName onto a
 * constructor property. Only the tokens and the custom error and status values are public.
 * Everything else is read through toUserDetail, which turns nullable wire values into a UserDetail
 * with defaults filled in. The hand-written toString, equals and hashCode replace the ones a data
 * class would generate, and cover the same 38 constructor properties in declaration order.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.remote.Error
import com.ixrora.domain.remote.Status
import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Properties are private, so outside code reads the profile only through toUserDetail. Any
 * property added here has to be added by hand to toUserDetail, toString, equals and hashCode,
 * since none of them is generated. The ?: fallbacks in toUserDetail handle a key that the server
 * omits or sends as null.
 */
data class LoginResponse(

    @SerializedName("accessToken")
    val token: String?,

    @SerializedName("refreshToken")
    val refreshToken: String?,

    @SerializedName("userId")
    private val userId: String? = null,

    @SerializedName("balance")
    private var balance: Double = 0.0,

    @SerializedName("fullName")
    private val fullName: String? = null,

    @SerializedName("surName")
    private val surname: String? = null,

    @SerializedName("name")
    private val name: String? = null,

    @SerializedName("yearOfBirth")
    private val yearOfBirth: String? = null,

    @SerializedName("externalCustomerId")
    private val externalCustomerId: String? = null,

    @SerializedName("segment")
    private val segment: String? = null,

    @SerializedName("isVip")
    private val isVip: Boolean? = null,

    @SerializedName("isApproveLastContract")
    private val isApproveLastContract: Boolean? = null,

    @SerializedName("isReadLatestPolicy")
    private var isReadLatestPolicy: Boolean? = null,

    @SerializedName("mobilePhoneNumber")
    private val mobilePhoneNumber: String? = null,

    @SerializedName("isOtpNeeded")
    private var isOtpNeeded: Boolean? = null,

    @SerializedName("email")
    private val email: String? = null,

    @SerializedName("hashedEmail")
    private val hashedEmail: String? = null,

    @SerializedName("unSeenAnnouncementsCount")
    private val unSeenAnnouncementsCount: Int? = null,

    @SerializedName("hasThrowBackCoupon")
    private val hasThrowBackCoupon: Boolean? = null,

    @SerializedName("accessTokenExpireDate")
    private val accessTokenExpireDate: String? = null,

    @SerializedName("refreshTokenExpireDate")
    private val refreshTokenExpireDate: String? = null,

    @SerializedName("lastLoginDate")
    private val lastLoginDate: String? = null,

    @SerializedName("acceptLowerOdds")
    private var acceptLowerOdds: Boolean? = null,

    @SerializedName("acceptHigherOdds")
    private var acceptHigherOdds: Boolean? = null,

    @SerializedName("bilgilendirici_text_message")
    private var informativeTextMessage: Boolean? = null,

    @SerializedName("isEmailVerificationNeeded")
    private val isEmailVerificationNeeded: Boolean? = null,

    @SerializedName("acceptLiveEvents")
    private var acceptLiveEvents: Boolean? = null,

    @SerializedName("acceptPrematchEvents")
    private var acceptPrematchEvents: Boolean? = null,

    @SerializedName("acceptedJaldaRixPolicy")
    private var acceptedJaldaRixPolicy: Int? = 0,

    @SerializedName("hasThrowBackCouponClicked")
    private var hasThrowBackCouponClicked: Boolean? = null,

    @SerializedName("isAcceptedPersonalization")
    private var isAcceptedPersonalization: Boolean = false,

    @SerializedName("personalizationPolicyDisplay")
    private var personalizationPolicyDisplay: Boolean = false,

    @SerializedName("displayEmailOtpActionSheet")
    private var displayEmailOtpActionSheet: Boolean? = false,

    @SerializedName("displaySmsOtpActionSheet")
    private var displaySmsOtpActionSheet: Boolean? = false,

    @SerializedName("showOccupationPopUp")
    private var showOccupationPopUp: Boolean? = false,

    @SerializedName("occupationName")
    private var occupationName: String? = null,

    val customErrors: List<Error>? = null,
    val customStatus: Status? = null
) : BaseResponse(null, null), Serializable {

    // Builds a UserDetail from one login response. Null strings become "", null flags become
    // false, and a null acceptedJaldaRixPolicy becomes 0. For example, a body with "name": null
    // and "isVip": null yields name "" and isVip false. unSeenAnnouncementsCount, email,
    // isEmailVerificationNeeded, hasThrowBackCoupon, hasThrowBackCouponClicked and
    // mobilePhoneNumber pass through still nullable.
    fun toUserDetail(): UserDetail {
        // isEnabledGiftInfo is always false here, whatever the server sent. token, refreshToken,
        // isOtpNeeded, hashedEmail, lastLoginDate, customErrors and customStatus are not carried
        // into the result. Callers that need them must read them from this response.
        return UserDetail(
            userId = userId ?: "",
            balance = balance,
            fullName = fullName ?: "",
            surname = surname ?: "",
            name = name ?: "",
            yearOfBirth = yearOfBirth ?: "",
            accessTokenExpireDate = accessTokenExpireDate ?: "",
            refreshTokenExpireDate = refreshTokenExpireDate ?: "",
            isApproveLastContract = isApproveLastContract ?: false,
            segment = segment ?: "",
            unSeenAnnouncementsCount = unSeenAnnouncementsCount,
            isVip = isVip ?: false,
            email = email,
            externalCustomerId = externalCustomerId ?: "",
            isReadLatestPolicy = isReadLatestPolicy ?: false,
            acceptLowerOdds = acceptLowerOdds ?: false,
            isEnabledGiftInfo = false,
            acceptHigherOdds = acceptHigherOdds ?: false,
            isEmailVerificationNeeded = isEmailVerificationNeeded,
            hasThrowBackCoupon = hasThrowBackCoupon,
            informativeTextMessage = informativeTextMessage ?: false,
            acceptLiveEvents = acceptLiveEvents ?: false,
            acceptPrematchEvents = acceptPrematchEvents ?: false,
            acceptedJaldaRixPolicy = acceptedJaldaRixPolicy ?: 0,
            hasThrowBackCouponClicked = hasThrowBackCouponClicked,
            isAcceptedPersonalization = isAcceptedPersonalization,
            personalizationPolicyDisplay = personalizationPolicyDisplay,
            displayEmailOtpActionSheet = displayEmailOtpActionSheet ?: false,
            displaySmsOtpActionSheet = displaySmsOtpActionSheet ?: false,
            showOccupationPopUp = showOccupationPopUp ?: false,
            mobilePhoneNumber = mobilePhoneNumber,
            occupationName = occupationName ?: ""
        )
    }


    // Renders every constructor property, the private ones included, as name=value in declaration
    // order. Nulls print as "null". The informativeTextMessage entry uses the Kotlin property
    // name, not its JSON key.
    override fun toString(): String {
        return "LoginResponse(token=$token, refreshToken=$refreshToken, userId=$userId, balance=$balance, fullName=$fullName, surname=$surname, name=$name, yearOfBirth=$yearOfBirth, externalCustomerId=$externalCustomerId, segment=$segment, isVip=$isVip, isApproveLastContract=$isApproveLastContract, isReadLatestPolicy=$isReadLatestPolicy, mobilePhoneNumber=$mobilePhoneNumber, isOtpNeeded=$isOtpNeeded, email=$email, hashedEmail=$hashedEmail, unSeenAnnouncementsCount=$unSeenAnnouncementsCount, hasThrowBackCoupon=$hasThrowBackCoupon, accessTokenExpireDate=$accessTokenExpireDate, refreshTokenExpireDate=$refreshTokenExpireDate, lastLoginDate=$lastLoginDate, acceptLowerOdds=$acceptLowerOdds, acceptHigherOdds=$acceptHigherOdds, informativeTextMessage=$informativeTextMessage, isEmailVerificationNeeded=$isEmailVerificationNeeded, acceptLiveEvents=$acceptLiveEvents, acceptPrematchEvents=$acceptPrematchEvents, acceptedJaldaRixPolicy=$acceptedJaldaRixPolicy, hasThrowBackCouponClicked=$hasThrowBackCouponClicked, isAcceptedPersonalization=$isAcceptedPersonalization, personalizationPolicyDisplay=$personalizationPolicyDisplay, displayEmailOtpActionSheet=$displayEmailOtpActionSheet, displaySmsOtpActionSheet=$displaySmsOtpActionSheet, showOccupationPopUp=$showOccupationPopUp, occupationName=$occupationName, customErrors=$customErrors, customStatus=$customStatus)"
    }

    // Value equality over all 38 constructor properties, with nothing inherited from BaseResponse
    // taking part. Keep the list in step with hashCode, so that equal instances always hash alike.
    override fun equals(other: Any?): Boolean {
        // Identity short-circuit: an instance is equal to itself even when balance is NaN, which
        // the comparison below would otherwise reject.
        if (this === other) return true
        // Rejects null and any other type. After this check, the smart cast lets the private
        // properties of other be read directly.
        if (other !is LoginResponse) return false

        if (token != other.token) return false
        if (refreshToken != other.refreshToken) return false
        if (userId != other.userId) return false
        // balance is a non-null Double, so this is an IEEE comparison. Two distinct instances with
        // NaN balances compare unequal even if everything else matches.
        if (balance != other.balance) return false
        if (fullName != other.fullName) return false
        if (surname != other.surname) return false
        if (name != other.name) return false
        if (yearOfBirth != other.yearOfBirth) return false
        if (externalCustomerId != other.externalCustomerId) return false
        if (segment != other.segment) return false
        if (isVip != other.isVip) return false
        if (isApproveLastContract != other.isApproveLastContract) return false
        if (isReadLatestPolicy != other.isReadLatestPolicy) return false
        if (mobilePhoneNumber != other.mobilePhoneNumber) return false
        if (isOtpNeeded != other.isOtpNeeded) return false
        if (email != other.email) return false
        if (hashedEmail != other.hashedEmail) return false
        if (unSeenAnnouncementsCount != other.unSeenAnnouncementsCount) return false
        if (hasThrowBackCoupon != other.hasThrowBackCoupon) return false
        if (accessTokenExpireDate != other.accessTokenExpireDate) return false
        if (refreshTokenExpireDate != other.refreshTokenExpireDate) return false
        if (lastLoginDate != other.lastLoginDate) return false
        if (acceptLowerOdds != other.acceptLowerOdds) return false
        if (acceptHigherOdds != other.acceptHigherOdds) return false
        if (informativeTextMessage != other.informativeTextMessage) return false
        if (isEmailVerificationNeeded != other.isEmailVerificationNeeded) return false
        if (acceptLiveEvents != other.acceptLiveEvents) return false
        if (acceptPrematchEvents != other.acceptPrematchEvents) return false
        if (acceptedJaldaRixPolicy != other.acceptedJaldaRixPolicy) return false
        if (hasThrowBackCouponClicked != other.hasThrowBackCouponClicked) return false
        if (isAcceptedPersonalization != other.isAcceptedPersonalization) return false
        if (personalizationPolicyDisplay != other.personalizationPolicyDisplay) return false
        if (displayEmailOtpActionSheet != other.displayEmailOtpActionSheet) return false
        if (displaySmsOtpActionSheet != other.displaySmsOtpActionSheet) return false
        if (showOccupationPopUp != other.showOccupationPopUp) return false
        if (occupationName != other.occupationName) return false
        // Lists are compared element by element through their own equals, so order matters. Status
        // is compared through its own equals.
        if (customErrors != other.customErrors) return false
        if (customStatus != other.customStatus) return false

        return true
    }

    // Standard 31-multiplier fold in the same order as equals. A null property contributes 0, and
    // overflow wraps silently in Int arithmetic. For example, token "a" (hash 97) and a null
    // refreshToken give 31 × 97 + 0 = 3007 before the third property is folded in.
    override fun hashCode(): Int {
        var result = token?.hashCode() ?: 0
        result = 31 * result + (refreshToken?.hashCode() ?: 0)
        result = 31 * result + (userId?.hashCode() ?: 0)
        // balance is non-null, so it always contributes Double.hashCode, with no null branch.
        result = 31 * result + balance.hashCode()
        result = 31 * result + (fullName?.hashCode() ?: 0)
        result = 31 * result + (surname?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (yearOfBirth?.hashCode() ?: 0)
        result = 31 * result + (externalCustomerId?.hashCode() ?: 0)
        result = 31 * result + (segment?.hashCode() ?: 0)
        result = 31 * result + (isVip?.hashCode() ?: 0)
        result = 31 * result + (isApproveLastContract?.hashCode() ?: 0)
        result = 31 * result + (isReadLatestPolicy?.hashCode() ?: 0)
        result = 31 * result + (mobilePhoneNumber?.hashCode() ?: 0)
        result = 31 * result + (isOtpNeeded?.hashCode() ?: 0)
        result = 31 * result + (email?.hashCode() ?: 0)
        result = 31 * result + (hashedEmail?.hashCode() ?: 0)
        result = 31 * result + (unSeenAnnouncementsCount?.hashCode() ?: 0)
        result = 31 * result + (hasThrowBackCoupon?.hashCode() ?: 0)
        result = 31 * result + (accessTokenExpireDate?.hashCode() ?: 0)
        result = 31 * result + (refreshTokenExpireDate?.hashCode() ?: 0)
        result = 31 * result + (lastLoginDate?.hashCode() ?: 0)
        result = 31 * result + (acceptLowerOdds?.hashCode() ?: 0)
        result = 31 * result + (acceptHigherOdds?.hashCode() ?: 0)
        result = 31 * result + (informativeTextMessage?.hashCode() ?: 0)
        result = 31 * result + (isEmailVerificationNeeded?.hashCode() ?: 0)
        result = 31 * result + (acceptLiveEvents?.hashCode() ?: 0)
        result = 31 * result + (acceptPrematchEvents?.hashCode() ?: 0)
        result = 31 * result + (acceptedJaldaRixPolicy?.hashCode() ?: 0)
        result = 31 * result + (hasThrowBackCouponClicked?.hashCode() ?: 0)
        // The two non-null Booleans contribute 1 or 0. This is not Boolean.hashCode, so a true
        // here adds 1 where a nullable true elsewhere adds its library hash. Equal instances still
        // match, because both sides use the same rule.
        result = 31 * result + (if (isAcceptedPersonalization) 1 else 0)
        result = 31 * result + (if (personalizationPolicyDisplay) 1 else 0)
        result = 31 * result + (displayEmailOtpActionSheet?.hashCode() ?: 0)
        result = 31 * result + (displaySmsOtpActionSheet?.hashCode() ?: 0)
        result = 31 * result + (showOccupationPopUp?.hashCode() ?: 0)
        result = 31 * result + (occupationName?.hashCode() ?: 0)
        result = 31 * result + (customErrors?.hashCode() ?: 0)
        result = 31 * result + (customStatus?.hashCode() ?: 0)
        // Every one of the 38 properties has been folded in by this point. A new property must be
        // appended both here and in equals.
        return result
    }

    // The empty companion gives LoginResponse.Companion as a receiver, so extension functions can
    // be declared on it as if they were static.
    companion object
}
