/*
 * Gson body pairing a feed id with a forbid flag, so one shape serves both true and false.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneForbidAllowCommentRequest constructor(@SerializedName("feedId") private val feedId: String,
                                                   @SerializedName("forbid") private val forbid: Boolean)
