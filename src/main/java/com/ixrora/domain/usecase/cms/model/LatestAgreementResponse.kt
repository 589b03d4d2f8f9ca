/*
 * Holds a version number and content string mapped from JSON by Gson, with equality, hashing and
 * text built from both non-null fields.
 */
package com.ixrora.domain.usecase.cms.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class LatestAgreementResponse(
    @SerializedName("version")
    val version: Int,
    @SerializedName("content")
    val content: String
) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LatestAgreementResponse) return false

        if (version != other.version) return false
        if (content != other.content) return false

        return true
    }

    /**
     * Example: version 2 with content hash h gives 31 * 2 + h = 62 + h, wrapping on Int overflow.
     */
    override fun hashCode(): Int {
        var result = version
        result = 31 * result + content.hashCode()
        return result
    }

    override fun toString(): String {
        return "LatestAgreementResponse(version=$version, content=$content)"
    }
}
