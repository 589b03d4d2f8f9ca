/*
 * Gson search body with a result count, an offset, and scope, query, token and channel strings.
 */
package com.ixrora.domain.usecase.tribune.model.request

import com.google.gson.annotations.SerializedName

class TribuneSearchRequest constructor(
  @SerializedName("count") private val count: Int,
  @SerializedName("offset") private val offset: String?,
  @SerializedName("scope") private val scope: String,
  @SerializedName("query") private val query: String,
  @SerializedName("token") private val token: String,
  @SerializedName("channel") private val channel: String
)
