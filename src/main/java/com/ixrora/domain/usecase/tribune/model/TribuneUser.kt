/*
 * Holds one user profile as a Gson-mapped, Java-serializable value, with each field bound to a
 * JSON key by its SerializedName. Equality, hashing and the text form all cover the same twelve
 * fields, so two instances built separately from identical data compare equal and hash alike.
 */
package com.ixrora.domain.usecase.tribune.model

import com.ixrora.domain.usecase.tribune.UserPendingRequest
import com.ixrora.domain.usecase.tribune.model.response.TribuneUserStats
import com.ixrora.domain.usecase.tribune.model.response.UserPreferences
import com.google.gson.annotations.SerializedName

import java.io.Serializable

class TribuneUser(
    @SerializedName("userId")
    val userId: Long,
    username: String,
    @SerializedName("originalNickName")
    var originalNickName: String,
    @SerializedName("picture")
    var picture: String? = "",
    @SerializedName("team")
    private val team: String,
    @SerializedName("rank")
    private val rank: Int = 0,
    @SerializedName("stats")
    val stats: TribuneUserStats,
    @SerializedName("status")
    var status: UserStatusType,
    @SerializedName("blockage")
    val blockage: UserBlockage?,
    @SerializedName("preferences")
    var preferences: UserPreferences,
    @SerializedName("hasCustomProfilePhoto")
    var hasCustomProfilePhoto: Boolean = false,
    @SerializedName("pendingRequests")
    var pendingRequests: UserPendingRequest?
) : Serializable {
    /**
     * Redeclared from a plain constructor parameter so outside code can read but not assign it;
     * the annotation lands on the backing field, which Gson reads and writes directly.
     */
    @SerializedName("username")
    var username = username
        private set

    /**
     * Checks every field, the private team and rank included, and returns at the first mismatch.
     * Since several fields are var, changing picture, status or preferences makes an instance
     * unequal to a copy it matched before.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TribuneUser) return false

        if (userId != other.userId) return false
        if (username != other.username) return false
        if (originalNickName != other.originalNickName) return false
        if (picture != other.picture) return false
        if (team != other.team) return false
        if (rank != other.rank) return false
        if (stats != other.stats) return false
        if (status != other.status) return false
        if (blockage != other.blockage) return false
        if (preferences != other.preferences) return false
        if (hasCustomProfilePhoto != other.hasCustomProfilePhoto) return false
        if (pendingRequests != other.pendingRequests) return false

        return true
    }

    /**
     * Folds the same fields in the same order as equals, multiplying by 31 before each add; null
     * fields add 0, rank adds its own value and the flag adds 1 or 0. Changing a var field while
     * the instance is in a hash set or is a map key leaves it filed under the old hash.
     */
    override fun hashCode(): Int {
        var result = userId.hashCode()
        result = 31 * result + username.hashCode()
        result = 31 * result + originalNickName.hashCode()
        result = 31 * result + (picture?.hashCode() ?: 0)
        result = 31 * result + team.hashCode()
        result = 31 * result + rank
        result = 31 * result + stats.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + (blockage?.hashCode() ?: 0)
        result = 31 * result + preferences.hashCode()
        result = 31 * result + (if (hasCustomProfilePhoto) 1 else 0)
        result = 31 * result + (pendingRequests?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "TribuneUser(userId=$userId, username=$username, originalNickName=$originalNickName, picture=$picture, team=$team, rank=$rank, stats=$stats, status=$status, blockage=$blockage, preferences=$preferences, hasCustomProfilePhoto=$hasCustomProfilePhoto, pendingRequests=$pendingRequests)"
    }
}
