/*
 * Gson-mapped status code and message of a BaseResponse.
 */
package com.ixrora.domain.remote

import com.google.gson.annotations.SerializedName

class Status(
    @SerializedName("code") val code: Int,
    @SerializedName("message") val message: String
) {
    companion object
}
