/*
 * Is the nested body that RegisterRequest.toVerificationRequest produces. It has Gson keys for
 * email, identity, phone, one-time password, password, agreement version, permission flag and an
 * optional referenceCode. All eight fields are private, so in Kotlin the object is only built and
 * serialized, not read back. equals, hashCode and toString each walk the same eight fields, and
 * the nested IdentityInfo and OneTimePassword bring their own value-based versions. As a result,
 * two requests built from equal RegisterRequests compare equal.
 */
package com.ixrora.domain.usecase.register.model.submodels

import com.google.gson.annotations.SerializedName

/**
 * oneTimePassword is nullable here, although toVerificationRequest supplies one each time it
 * builds this object. referenceCode defaults to null when it is omitted.
 */
class VerificationRequest(
        @SerializedName("email")
        private val email: String,
        @SerializedName("identityInfo")
        private val identityInfo: IdentityInfo,
        @SerializedName("mobilePhoneNumber")
        private val mobilePhoneNumber: String,
        @SerializedName("oneTimePassword")
        private val oneTimePassword: OneTimePassword?,
        @SerializedName("password")
        private val password: String,
        @SerializedName("signedSubscriptionAgreementVersion")
        private val signedSubscriptionAgreementVersion: Int,
        @SerializedName("userAllowPermission")
        private val userAllowPermission: Boolean,
        @SerializedName("referenceCode")
        private val referenceCode: String? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Uses an is check, unlike the exact class check in RegisterRequest, so a subclass
        // instance may compare equal.
        if (other !is VerificationRequest) return false

        if (email != other.email) return false
        if (identityInfo != other.identityInfo) return false
        if (mobilePhoneNumber != other.mobilePhoneNumber) return false
        if (oneTimePassword != other.oneTimePassword) return false
        if (password != other.password) return false
        if (signedSubscriptionAgreementVersion != other.signedSubscriptionAgreementVersion) return false
        if (userAllowPermission != other.userAllowPermission) return false
        if (referenceCode != other.referenceCode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = email.hashCode()
        result = 31 * result + identityInfo.hashCode()
        result = 31 * result + mobilePhoneNumber.hashCode()
        // A null oneTimePassword adds 0; otherwise the value comes from OneTimePassword.hashCode.
        result = 31 * result + (oneTimePassword?.hashCode() ?: 0)
        result = 31 * result + password.hashCode()
        // The Int version is added as it is, so the constant 10 from toVerificationRequest
        // contributes 10 at this step.
        result = 31 * result + signedSubscriptionAgreementVersion
        result = 31 * result + (if (userAllowPermission) 1 else 0)
        result = 31 * result + (referenceCode?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "VerificationRequest(" +
                "email=$email, " +
                "identityInfo=$identityInfo, " +
                "mobilePhoneNumber=$mobilePhoneNumber, " +
                "oneTimePassword=$oneTimePassword, " +
                "password=$password, " +
                "signedSubscriptionAgreementVersion=$signedSubscriptionAgreementVersion, " +
                "userAllowPermission=$userAllowPermission, " +
                "referenceCode=$referenceCode" +
                ")"
    }
}
