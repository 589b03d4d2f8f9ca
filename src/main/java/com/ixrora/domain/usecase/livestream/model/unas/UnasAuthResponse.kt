/*
 * Gson maps a JSON reply onto this type, placing the object under the authenticationResult key in
 * one nullable field.
 */
package com.ixrora.domain.usecase.livestream.model.unas

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class UnasAuthResponse(
    @SerializedName("authenticationResult") val authenticationResult: UnasAuthenticationResult?
) : BaseResponse(), Serializable
