/*
 * Returns a withdrawal description via Gson on top of BaseResponse; the two amounts are private
 * and not readable outside this class.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class WithDrawResponse(
    @SerializedName("description") val description: String,
    @SerializedName("drawableAmount") private val drawableAmount: Double,
    @SerializedName("withdrawnAmount") private val withdrawnAmount: Double
) : BaseResponse()
