/*
 * Holds two lists of UserKeyValueItem, cities and teams, mapped from JSON by Gson, with value
 * semantics over both lists.
 */
package com.ixrora.domain.usecase.cms.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.user.response.UserKeyValueItem
import com.google.gson.annotations.SerializedName

class TeamsAndCitiesResponse(
    @SerializedName("cities")
    val cities: ArrayList<UserKeyValueItem>,
    @SerializedName("teams")
    val teams: ArrayList<UserKeyValueItem>
) : BaseResponse() {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TeamsAndCitiesResponse) return false

        // ArrayList equality is order-sensitive and relies on each element's own equals, so the
        // same items in another order compare unequal.
        if (cities != other.cities) return false
        if (teams != other.teams) return false

        return true
    }

    override fun hashCode(): Int {
        var result = cities.hashCode()
        result = 31 * result + teams.hashCode()
        return result
    }

    override fun toString(): String {
        return "TeamsAndCitiesResponse(cities=$cities, teams=$teams)"
    }
}
