/*
 * Holds three nullable bulletin lists, live, pre-game and long-term, each mapped by Gson into a
 * SportGroupsResponse, on top of BaseResponse.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class SportGroupsFullResponse(
    @SerializedName("liveGameList") private val liveGameList: SportGroupsResponse?,
    @SerializedName("preGameList") private val preGameList: SportGroupsResponse?,
    @SerializedName("longTermGameList") private val longTermGameList: SportGroupsResponse?
)  : BaseResponse()
