/*
 * Describes a feed user as Gson parses it, with relation flags such as following, blocked and
 * watching kept as var so callers can flip them after an action. Implementing Serializable lets an
 * instance go through Java serialization.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

/**
 * Gson builds this object without calling the constructor, so when hasCustomProfilePhoto is
 * missing from the JSON its false comes from the JVM boolean default, not from the Kotlin default.
 */
class TribuneFeedUser(@SerializedName("userId") val userId: Long,
                      @SerializedName("username") val username: String,
                      @SerializedName("picture") val picture: String?,
                      @SerializedName("team") private val team: String?,
                      @SerializedName("stats") val stats: TribuneUserStats?,
                      @SerializedName("roles") private val roles: ArrayList<String>,
                      @SerializedName("phenomenon") private val isPhenomenon: Boolean,
                      @SerializedName("playableCount") val playableCount: Int,
                      @SerializedName("admin") private val isAdmin: Boolean,
                      @SerializedName("author") private val isAuthor: Boolean,
                      @SerializedName("following") var isFollowing: Boolean,
                      @SerializedName("follower") val isFollower: Boolean,
                      @SerializedName("blocked") var isBlocked: Boolean,
                      @SerializedName("watching") var isWatching: Boolean,
                      @SerializedName("hasCustomProfilePhoto") var hasCustomProfilePhoto: Boolean = false,
                      @SerializedName("blockedByUser") var blockedByUser: Boolean) : Serializable {

    /**
     * Computed from roles on each read and separate from the phenomenon flag: roles ["ADMIN",
     * "PHENOMENON"] give true, but ["phenomenon"] give false because contains matches case.
     */
    val hasPhenomenonRole: Boolean
        get() = roles.contains("PHENOMENON")
}
