/*
 * Holds the registration form as Gson-annotated fields and reshapes it into the nested
 * VerificationRequest that toVerificationRequest builds. That method splits the birthdate text
 * into a BirthDate, groups the identity fields into IdentityInfo and puts the one-time code into
 * OneTimePassword. Equality, hashing and the text form are written out by hand over all thirteen
 * constructor fields. Adding a field therefore means updating all three methods, so that equal
 * objects keep hashing alike.
 */
package com.ixrora.domain.usecase.register.model

import com.ixrora.domain.usecase.register.model.submodels.BirthDate
import com.ixrora.domain.usecase.register.model.submodels.IdentityInfo
import com.ixrora.domain.usecase.register.model.submodels.OneTimePassword
import com.ixrora.domain.usecase.register.model.submodels.VerificationRequest
import com.google.gson.annotations.SerializedName

class RegisterRequest(
        @SerializedName("birthdate")
        private val birthdate: String,
        @SerializedName("code")
        private val code: Int,
        @SerializedName("confirmCampaignMessages")
        private val confirmCampaignMessages: Boolean,
        @SerializedName("confirmUserAgreement")
        private val confirmUserAgreement: Boolean,
        @SerializedName("email")
        private val email: String,
        @SerializedName("name")
        private val name: String,
        @SerializedName("password")
        val password: String,
        @SerializedName("phoneNumber")
        private val phoneNumber: String,
        @SerializedName("referenceId")
        private val referenceId: String?,
        @SerializedName("surname")
        private val surname: String,
        @SerializedName("tckn")
        val tckn: String,
        @SerializedName("referenceCode")
        private val referenceCode: String? = null,
        @SerializedName("occupationId")
        private val occupationId: Int?
) {
    /**
     * Builds a new VerificationRequest on each call. The birthdate is cut at fixed character
     * positions, so "03.07.1990" gives day "03", month "07" and year "1990", and the separator
     * characters are never checked. A string shorter than ten characters makes substring throw
     * StringIndexOutOfBoundsException.
     */
    fun toVerificationRequest(): VerificationRequest {
        // name and surname become firstName and lastName, tckn becomes citizenshipNumber, and
        // confirmCampaignMessages becomes userAllowPermission. The signed agreement version is the
        // constant 10 rather than a field of this request.
        return VerificationRequest(
                email = email,
                identityInfo = IdentityInfo(
                        // Day, month and year are read from fixed positions of the birthdate
                        birthDate = BirthDate(
                                day = birthdate.substring(0, 2),
                                month = birthdate.substring(3, 5),
                                year = birthdate.substring(6, 10)
                        ),
                        citizenshipNumber = tckn,
                        firstName = name,
                        lastName = surname,
                        occupationId = occupationId
                ),
                mobilePhoneNumber = phoneNumber,
                oneTimePassword = OneTimePassword(
                        code = code,
                        referenceId = referenceId
                ),
                password = password,
                signedSubscriptionAgreementVersion = 10,
                userAllowPermission = confirmCampaignMessages,
                referenceCode = referenceCode
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Comparing javaClass instead of using an is check means a subclass instance never equals
        // a plain RegisterRequest. A null other also fails here, because its javaClass is null.
        if (javaClass != other?.javaClass) return false

        // The cast cannot fail after the class check, and the private fields of other are readable
        // below because Kotlin visibility is per class.
        other as RegisterRequest

        if (birthdate != other.birthdate) return false
        if (code != other.code) return false
        if (confirmCampaignMessages != other.confirmCampaignMessages) return false
        if (confirmUserAgreement != other.confirmUserAgreement) return false
        if (email != other.email) return false
        if (name != other.name) return false
        if (password != other.password) return false
        if (phoneNumber != other.phoneNumber) return false
        if (referenceId != other.referenceId) return false
        if (surname != other.surname) return false
        if (tckn != other.tckn) return false
        if (referenceCode != other.referenceCode) return false
        if (occupationId != other.occupationId) return false

        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the same order as equals, multiplying by 31 at each step, and Int
        // overflow wraps silently. Booleans add 1 or 0, and a null nullable field adds 0.
        var result = birthdate.hashCode()
        result = 31 * result + code
        result = 31 * result + (if (confirmCampaignMessages) 1 else 0)
        result = 31 * result + (if (confirmUserAgreement) 1 else 0)
        result = 31 * result + email.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + password.hashCode()
        result = 31 * result + phoneNumber.hashCode()
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        result = 31 * result + surname.hashCode()
        result = 31 * result + tckn.hashCode()
        result = 31 * result + (referenceCode?.hashCode() ?: 0)
        result = 31 * result + (occupationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Lists every field under its Kotlin name, in constructor order.
        return "RegisterRequest(" +
                "birthdate=$birthdate, " +
                "code=$code, " +
                "confirmCampaignMessages=$confirmCampaignMessages, " +
                "confirmUserAgreement=$confirmUserAgreement, " +
                "email=$email, " +
                "name=$name, " +
                "password=$password, " +
                "phoneNumber=$phoneNumber, " +
                "referenceId=$referenceId, " +
                "surname=$surname, " +
                "tckn=$tckn, " +
                "referenceCode=$referenceCode, " +
                "occupationId=$occupationId" +
                ")"
    }


}
