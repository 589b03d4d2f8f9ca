/*
 * Gson body carrying only the id of the feed to pin.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribunePinFeedRequest constructor(@SerializedName("feedId") private val feedId: String)
