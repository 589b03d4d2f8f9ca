/*
 * Maps one user's tribune profile and settings from JSON through Gson, using the SerializedName on
 * each field. preferences is the only public property, and it may be null. Most of the other
 * fields are nullable too.
 */
package com.ixrora.domain.usecase.tribune.model

import com.ixrora.domain.usecase.tribune.model.response.UserPreferences
import com.google.gson.annotations.SerializedName

/**
 * The four Boolean flags default to false only when Kotlin code calls this constructor and leaves
 * them out.
 */
class TribunePreferences(

    @SerializedName("userId")
    private val userId: Long,

    @SerializedName("username")
    private val username: String,

    @SerializedName("picture")
    private val picture: String?,

    @SerializedName("team")
    private val team: String?,

    @SerializedName("stats")
    private val stats: IxroraUserStats?,

    @SerializedName("preferences")
    val preferences: UserPreferences?,

    @SerializedName("status")
    private val status: String?,

    @SerializedName("blockComment")
    private val blockComment: BlockComment?,

    @SerializedName("author")
    private val author: Boolean = false,

    @SerializedName("phenomenon")
    private val phenomenon: Boolean = false,

    @SerializedName("admin")
    private val admin: Boolean = false,

    @SerializedName("blockedToChangeProfilePicture")
    private val blockedToChangeProfilePicture: Boolean = false
)
