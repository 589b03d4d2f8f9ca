/*
 * Carries a nullable PerformAuthenticationResult as a BaseResponse subtype. Gson reads it from the
 * authenticationResult key, and it is null when the key is absent.
 */
package com.ixrora.domain.usecase.livestream.model.img

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.livestream.model.perform.PerformAuthenticationResult
import com.google.gson.annotations.SerializedName

data class ImgAuthResponse(
    @SerializedName("authenticationResult") val authenticationResult: PerformAuthenticationResult?
) : BaseResponse()
