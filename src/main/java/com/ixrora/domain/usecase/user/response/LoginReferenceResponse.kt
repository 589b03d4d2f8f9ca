/*
 * Login reference reply on BaseResponseNew, holding a nullable body that is null when the JSON
 * omits it.
 */
package com.ixrora.domain.usecase.user.response

import com.ixrora.domain.remote.BaseResponseNew
import com.ixrora.domain.usecase.user.model.LoginReferenceBody
import com.google.gson.annotations.SerializedName

data class LoginReferenceResponse(
    @SerializedName("body")
    val body: LoginReferenceBody?
) : BaseResponseNew()
