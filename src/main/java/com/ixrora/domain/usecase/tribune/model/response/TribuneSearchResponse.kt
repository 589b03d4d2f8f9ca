/*
 * Groups three kinds of search hits (users, feeds and events), each held as a nullable list that
 * Gson parses.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribuneSearchEvent
import com.google.gson.annotations.SerializedName

/**
 * A list is null when its key is missing from the JSON, so callers must check each one before use.
 */
class TribuneSearchResponse(@SerializedName("users") val users: ArrayList<TribuneFeedUser>?,
                            @SerializedName("feeds") val feeds: ArrayList<TribuneFeed>?,
                            @SerializedName("events") val events: ArrayList<TribuneSearchEvent>?) : BaseResponse() {
}
