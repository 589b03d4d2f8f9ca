/*
 * Gson-mapped outcome of a block request, read from the boolean result field.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class TribuneBlockUserResponse(
  @SerializedName("result") val result: Boolean

) : BaseResponse()
