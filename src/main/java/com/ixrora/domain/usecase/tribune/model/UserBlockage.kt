/*
 * Describes a restriction on a user as a Gson-mapped, serializable value: an optional end date
 * plus three optional strings, with value equality over all four.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable
import java.util.Date

class UserBlockage(
    @SerializedName("until")
    val until: Date?,
    @SerializedName("blockScope")
    private var blockScope: String?,
    @SerializedName("atBlocked")
    private var atBlocked: String?,
    @SerializedName("reason")
    private val picture: String?
) : Serializable {
    /**
     * Compares until by Date equality, that is by millisecond time, and the three strings by
     * content, including the field named picture, which is bound to the JSON key reason.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is UserBlockage) return false

        if (until != other.until) return false
        if (blockScope != other.blockScope) return false
        if (atBlocked != other.atBlocked) return false
        if (picture != other.picture) return false

        return true
    }

    /**
     * Each null field adds 0, so a blockage with all four fields null hashes to 0.
     */
    override fun hashCode(): Int {
        var result = until?.hashCode() ?: 0
        result = 31 * result + (blockScope?.hashCode() ?: 0)
        result = 31 * result + (atBlocked?.hashCode() ?: 0)
        result = 31 * result + (picture?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "UserBlockage(until=$until, blockScope=$blockScope, atBlocked=$atBlocked, picture=$picture)"
    }
}
