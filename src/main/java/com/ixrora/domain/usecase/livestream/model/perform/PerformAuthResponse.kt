/*
 * Gson maps a JSON reply onto this type, placing the object under the authenticationResult key in
 * one nullable field, which stays null when that key is missing.
 */
package com.ixrora.domain.usecase.livestream.model.perform

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class PerformAuthResponse(
    @SerializedName("authenticationResult") val authenticationResult: PerformAuthenticationResult?
) : BaseResponse(), Serializable
