/*
 * Gson-mapped list of avatars read from the JSON key photos, not avatars.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class TribuneAvatarsResponse(
  @SerializedName("photos") val avatars: List<Avatar>
) : BaseResponse()
