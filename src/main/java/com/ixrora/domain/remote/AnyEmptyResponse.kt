/*
 * Response whose arbitrary body stays untyped, with BaseResponseNew's success handling.
 */
package com.ixrora.domain.remote

import com.google.gson.annotations.SerializedName

data class AnyEmptyResponse(@SerializedName("body") var body: Any? = null) : BaseResponseNew()
