/*
 * Refresh reply that extends BaseResponse; callers can read only accessToken, because its expiry
 * date is private.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class RefreshTokenResponse(
        @SerializedName("accessToken") val accessToken: String,
        @SerializedName("accessTokenExpireDate") private val accessTokenExpireDate: String
) : BaseResponse()
