/*
 * Splits a profile's feeds into a regular page under feeds and a pinned page under pinnedFeeds.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * Each page is a full TribuneFeedsResponse with its own lastPage flag, and either may be null.
 */
data class TribuneProfileFeedsResponse(
    @SerializedName("feeds") val feedResponse: TribuneFeedsResponse? = null,
    @SerializedName("pinnedFeeds") val pinnedFeedResponse: TribuneFeedsResponse? = null) : BaseResponse()
