/*
 * Wraps a QuavoZoScratchBody under the JSON key body, next to the fields of BaseResponseNew.
 */
package com.ixrora.domain.usecase.quavoZo.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class QuavoZoScratchResponse constructor(
  @SerializedName(value = "body")
  val body: QuavoZoScratchBody
) : BaseResponseNew(), Serializable
