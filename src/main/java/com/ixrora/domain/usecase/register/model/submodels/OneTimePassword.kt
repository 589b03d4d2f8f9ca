/*
 * Pairs the numeric one-time code with an optional referenceId and compares the two by value.
 */
package com.ixrora.domain.usecase.register.model.submodels

import com.google.gson.annotations.SerializedName

class OneTimePassword(
        @SerializedName("code")
        private val code: Int,
        @SerializedName("referenceId")
        private val referenceId: String?
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is OneTimePassword) return false

        if (code != other.code) return false
        if (referenceId != other.referenceId) return false

        return true
    }

    override fun hashCode(): Int {
        // The code seeds the hash and a null referenceId adds 0, so code 123456 with no
        // referenceId hashes to 31 * 123456 = 3827136.
        var result = code
        result = 31 * result + (referenceId?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "OneTimePassword(" +
                "code=$code, " +
                "referenceId=$referenceId" +
                ")"
    }
}
