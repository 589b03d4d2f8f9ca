/*
 * Gson-mapped wrapper whose JSON result object becomes a private Avatar, unreadable from outside.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class TribuneAvatarResponse(
  @SerializedName("result") private val avatar: Avatar
) : BaseResponse()
