/*
 * Wraps a coupon reply, reading its payload from the JSON key "body" alongside members inherited
 * from BaseResponseNew.
 */
package com.ixrora.domain.usecase.pools.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class PoolsCouponsResponse(
    @SerializedName("body")
    val body: PoolsCouponsResponseBody
) : BaseResponseNew()
