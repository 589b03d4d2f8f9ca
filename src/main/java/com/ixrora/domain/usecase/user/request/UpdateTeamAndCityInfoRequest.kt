/*
 * Request body whose Gson names send cityId as "city" and sportId as "team".
 */
package com.ixrora.domain.usecase.user.request

import com.google.gson.annotations.SerializedName

data class UpdateTeamAndCityInfoRequest(
        @SerializedName("city") val cityId: Int?,
        @SerializedName("team") val sportId: Long?
)
