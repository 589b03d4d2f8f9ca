/*
 * Groups a person's identity data, including a nested BirthDate, into the object sent under
 * identityInfo in a VerificationRequest. Two instances match only when every string, the nested
 * date and the optional occupationId all agree.
 */
package com.ixrora.domain.usecase.register.model.submodels

import com.google.gson.annotations.SerializedName

class IdentityInfo(
        @SerializedName("birthDate")
        private val birthDate: BirthDate,
        @SerializedName("citizenshipNumber")
        private val citizenshipNumber: String,
        @SerializedName("firstName")
        private val firstName: String,
        @SerializedName("lastName")
        private val lastName: String,
        @SerializedName("occupationId")
        private val occupationId: Int?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is IdentityInfo) return false

        // This relies on BirthDate overriding equals, so two separately built dates with the same
        // day, month and year compare equal here.
        if (birthDate != other.birthDate) return false
        if (citizenshipNumber != other.citizenshipNumber) return false
        if (firstName != other.firstName) return false
        if (lastName != other.lastName) return false
        if (occupationId != other.occupationId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = birthDate.hashCode()
        result = 31 * result + citizenshipNumber.hashCode()
        result = 31 * result + firstName.hashCode()
        result = 31 * result + lastName.hashCode()
        // A null occupationId adds 0, the same as an occupationId of 0. The two cases differ in
        // equals but give the same hash.
        result = 31 * result + (occupationId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "IdentityInfo(" +
                "birthDate=$birthDate, " +
                "citizenshipNumber=$citizenshipNumber, " +
                "firstName=$firstName, " +
                "lastName=$lastName, " +
                "occupationId=$occupationId" +
                ")"
    }
}
