/*
 * Request body that reports the info popup as shown by default.
 */
package com.ixrora.domain.usecase.login.model

import com.google.gson.annotations.SerializedName

data class RecommendedInfoPopupRequest(
        @SerializedName("infoPopUpShown") private val infoPopUpShown: Boolean = true
)
