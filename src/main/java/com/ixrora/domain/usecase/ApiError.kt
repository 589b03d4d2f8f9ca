/*
 * Sealed hierarchy of the failures a use case reports through ApiCallback.onError: parsed
 * responses with a Status and errors list, the newer code, domain, message and extras format, and
 * thrown exceptions split into server and network errors. The four properties give every case one
 * uniform view through a when over the sealed subclasses, so a new subclass must be added to each
 * when for the code to compile.
 */
package com.ixrora.domain.usecase

import com.ixrora.domain.remote.Error
import com.ixrora.domain.remote.Status
import com.google.gson.annotations.SerializedName

sealed class ApiError {
    val code: Int
        get() = when (this) {
            is ResponseError -> status.code
            is ResponseErrorNew -> backingCode
            is ServerError -> 500
            is NetworkError -> 500
        }

    val domain: String
        get() = when (this) {
            is ResponseError -> errors?.firstOrNull()?.domain ?: ""
            is ResponseErrorNew -> backingDomain
            is ServerError -> ""
            is NetworkError -> ""
        }

    /**
     * A throwable without a message yields the string "null" here.
     */
    val message: String
        get() = when (this) {
            is ResponseError -> status.message
            is ResponseErrorNew -> backingMessage
            is ServerError -> err.message.toString()
            is NetworkError -> err.message.toString()
        }

    val extras: Any?
        get() = when (this) {
            is ResponseError -> null
            is ResponseErrorNew -> backingExtras
            is ServerError -> null
            is NetworkError -> null
        }

    class ResponseError(val status: Status, val errors: List<Error>?) : ApiError()
    /**
     * The serialized names let Gson build this directly from an HTTP error body.
     */
    class ResponseErrorNew(
        @field:SerializedName("code") val backingCode: Int,
        @field:SerializedName("domain") val backingDomain: String,
        @field:SerializedName("message") val backingMessage: String,
        @field:SerializedName("extras") val backingExtras: Any?
    ) : ApiError()

    class ServerError(val err: Throwable) : ApiError()
    class NetworkError(val err: Throwable) : ApiError()

    companion object
}
