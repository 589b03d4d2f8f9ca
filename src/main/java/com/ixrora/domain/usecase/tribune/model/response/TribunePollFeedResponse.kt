/*
 * Parses the count of unseen feeds from a feed poll into a private field.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribunePollFeedResponse(@SerializedName("unseenFeedCount") private val unseenFeedCount: Int) : BaseResponse()
