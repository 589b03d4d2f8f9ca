/*
 * Country list reply marked Serializable, with a private list that no outside code can read.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class CountriesResponse(
    @SerializedName("countries")
    private val countries: ArrayList<Country>
) : BaseResponse(), Serializable
