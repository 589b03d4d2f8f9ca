/*
 * Gson maps the JSON "body" object into a CombinationsBody on this BaseResponseNew subclass.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

data class CombinationsResponse(
    @SerializedName("body")
    val body: CombinationsBody) :
    BaseResponseNew()
