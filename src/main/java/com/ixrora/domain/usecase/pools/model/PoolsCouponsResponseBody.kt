/*
 * A page of coupon summaries mapped by Gson, with the items under the JSON key list; the list,
 * offset and totalElements may be null.
 */
package com.ixrora.domain.usecase.pools.model

import com.google.gson.annotations.SerializedName

data class PoolsCouponsResponseBody(
    @SerializedName("list")
    val sporTotoCouponResponses: List<SporTotoCouponSummary>?,
    @SerializedName("totalPages")
    val totalPages: Int,
    @SerializedName("offset")
    val offset: Int?,
    @SerializedName("totalElements")
    val totalElements: Int?
)
