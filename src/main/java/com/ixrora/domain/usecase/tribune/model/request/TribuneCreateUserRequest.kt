/*
 * Gson body for creating a user, where only the numeric userId must be given.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.ixrora.domain.usecase.tribune.model.ProfilePreferences
import com.google.gson.annotations.SerializedName

/**
 * Picture defaults to null, preferences to a new ProfilePreferences built for each instance, and
 * channel to the string "0".
 */
class TribuneCreateUserRequest constructor(
    @SerializedName("picture") private val picture: String? = null,
    @SerializedName("userId") private val userId: Long,
    @SerializedName("preferences") private val preferences: ProfilePreferences? =
        ProfilePreferences(),
    @SerializedName("channel") private val channel: String = "0"
)
