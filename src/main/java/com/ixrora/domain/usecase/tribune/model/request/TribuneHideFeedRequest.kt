/*
 * Gson body pairing a feed id with a hide flag, so hiding and unhiding share one shape.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneHideFeedRequest constructor(@SerializedName("feedId") private val feedId: String,
                                         @SerializedName("hide") private val hide: Boolean)
