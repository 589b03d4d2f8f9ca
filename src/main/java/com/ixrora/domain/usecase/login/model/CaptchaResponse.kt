/*
 * Captcha BaseResponse holding the image as a base64 string and its accompanying hash.
 */
package com.ixrora.domain.usecase.login.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

data class CaptchaResponse(
  @SerializedName("base64Captcha")
  val base64Captcha: String,
  @SerializedName("hash")
  val hash: String
) : BaseResponse()
