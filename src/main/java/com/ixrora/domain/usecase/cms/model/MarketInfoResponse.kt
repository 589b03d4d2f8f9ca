/*
 * Carries an optional title and description mapped from JSON by Gson, with value-based equals,
 * hashCode and toString over both fields.
 */
package com.ixrora.domain.usecase.cms.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class MarketInfoResponse(
    @SerializedName("infoTitle")
    val infoTitle: String?,
    @SerializedName("infoDescription")
    val infoDescription: String?
) : BaseResponse() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MarketInfoResponse) return false

        if (infoTitle != other.infoTitle) return false
        if (infoDescription != other.infoDescription) return false

        return true
    }

    /**
     * Null hashes to 0: with both fields null the result is 31 * 0 + 0 = 0, and such objects are
     * also equal.
     */
    override fun hashCode(): Int {
        var result = infoTitle?.hashCode() ?: 0
        result = 31 * result + (infoDescription?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "MarketInfoResponse(infoTitle=$infoTitle, infoDescription=$infoDescription)"
    }
}
