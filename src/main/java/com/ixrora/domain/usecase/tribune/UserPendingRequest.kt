/*
 * Holds a pending user's nickname and profile picture, read by Gson from the NICKNAME and
 * PROFILE_PICTURE keys; either may be null.
 */
package com.ixrora.domain.usecase.tribune

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UserPendingRequest(
    @SerializedName("NICKNAME") private val NICKNAME: String?,
    @SerializedName("PROFILE_PICTURE") val PROFILE_PICTURE: String?
) : Serializable {
}
