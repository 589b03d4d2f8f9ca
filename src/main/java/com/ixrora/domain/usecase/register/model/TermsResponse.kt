/*
 * Carries a terms text from the server together with its version number and contract date, which
 * Gson reads from the keys version, content and contractDate. Only termContent is visible to
 * Kotlin callers, and equality and hashing cover just these three fields.
 */
package com.ixrora.domain.usecase.register.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

class TermsResponse(
        @SerializedName("version")
        private val termVersion: Int,
        @SerializedName("content")
        val termContent: String,
        @SerializedName("contractDate")
        private val termContractDate: String
) : BaseResponse(), Serializable {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The is check lets a subclass instance compare equal, and nothing inherited from
        // BaseResponse is compared.
        if (other !is TermsResponse) return false

        if (termVersion != other.termVersion) return false
        if (termContent != other.termContent) return false
        if (termContractDate != other.termContractDate) return false

        return true
    }

    override fun hashCode(): Int {
        // termVersion seeds the hash directly, so version 2 starts the fold at 2 before the
        // content and date hashes are mixed in.
        var result = termVersion
        result = 31 * result + termContent.hashCode()
        result = 31 * result + termContractDate.hashCode()
        return result
    }

    override fun toString(): String {
        return "TermsResponse(" +
                "termVersion=$termVersion, " +
                "termContent=$termContent, " +
                "termContractDate=$termContractDate" +
                ")"
    }


}
