/*
 * Gson model of coupon list sections: a response holds tabs, each tab holds name/value filters,
 * and every level is Serializable so the whole tree can be serialized together.
 */
package com.ixrora.domain.usecase.coupons.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class CouponsSectionResponse(
    @SerializedName("tabs")
    val tabs: List<Tab>? = emptyList(),

    @SerializedName("isLongTerms")
    val isLongTerm: Boolean? = false

) : BaseResponse(), Serializable {


    data class Tab @JvmOverloads constructor(
        @SerializedName("name")
        val name : String,
        @SerializedName("value")
        val value : String,
        @SerializedName("filters")
        val filters : List<Filter>? = emptyList()

    ) : Serializable {
        data class Filter(
            @SerializedName("name")
            val name : String,
            @SerializedName("value")
            val value : String
        ): Serializable
    }
}
