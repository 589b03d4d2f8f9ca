package com.ixrora.domain.usecase.login

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * User email validation response
 */
data class CheckUserEmailVerifiedResponse(@SerializedName("isEmailVerified") val isEmailVerified: Boolean) : BaseResponse()
