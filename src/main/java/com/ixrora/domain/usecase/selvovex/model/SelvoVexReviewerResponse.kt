/*
 * Puts the reviewer body under the "body" key of a response that extends BaseResponseNew and is
 * Serializable.
 */
package com.ixrora.domain.usecase.selvovex.model

import com.ixrora.domain.remote.BaseResponseNew
import com.google.gson.annotations.SerializedName

import java.io.Serializable

data class SelvoVexReviewerResponse
(
        @SerializedName("body") val body : SelvoVexReviewerBody
): BaseResponseNew(), Serializable
