/*
 * Gson-mapped response base for the newer format, where an explicit success flag decides the
 * outcome and toResponseError turns the optional error into ApiError.ResponseErrorNew.
 */
package com.ixrora.domain.remote

import com.ixrora.domain.usecase.ApiError
import com.google.gson.annotations.SerializedName

open class BaseResponseNew(
    @field:SerializedName("success") private var success: Boolean = false,
    @field:SerializedName("error") private val error: Error? = null
) {

    fun isSuccess(): Boolean = success

    /**
     * Without an error, this returns code -1 with empty strings.
     */
    fun toResponseError(): ApiError.ResponseErrorNew {
      return  error?.let { ApiError.ResponseErrorNew(backingCode = it.code, backingDomain = it.domain, backingMessage = it.message, backingExtras = it.backingExtras) } ?: ApiError.ResponseErrorNew(backingCode = -1, backingDomain = "", backingMessage = "", backingExtras = "")
    }

}
