/*
 * Validation response model: a BaseResponseNew whose body carries the tokenIsValid flag.
 */
package com.ixrora.domain.usecase.jaldaRix.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class TokenValidateResponse(
        @SerializedName("body")
        val body: TokenValidateBody
) : BaseResponseNew()
