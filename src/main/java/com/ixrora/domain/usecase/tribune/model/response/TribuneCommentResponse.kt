/*
 * Gson-mapped comment page: a public list of comments, plus a message and a blocked flag kept
 * private.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribuneCommentResponse(
  @SerializedName("comments") val comments: ArrayList<TribuneFeedComment>,
  @SerializedName("message") private val message: String,
  @SerializedName("blocked") private val blocked: Boolean
) : BaseResponse()
