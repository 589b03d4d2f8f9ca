/*
 * Gson-mapped avatar entry; only url is readable outside, name and teamName stay private.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.google.gson.annotations.SerializedName

data class Avatar(
  @SerializedName("name") private val name: String,
  @SerializedName("teamName") private val teamName: String,
  @SerializedName("url") val url: String
)
