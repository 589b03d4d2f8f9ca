/*
 * Gson body holding a single flag, written under the JSON key maskNickname.
 */
package com.ixrora.domain.usecase.tribune

import com.google.gson.annotations.SerializedName

data class MaskUserNameRequest(
    @SerializedName(value = "maskNickname")
    val maskNickname: Boolean
)
