/*
 * Gson builds this response from JSON, reading the `TribuneUser` object from the field spelled
 * "tribunUser".
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.tribune.model.TribuneUser
import com.google.gson.annotations.SerializedName

class TribuneCreateUserResponse(
  @SerializedName("tribunUser") val tribunUser: TribuneUser
) : BaseResponse()
