/*
 * Pairs the home and away event ids from the response; either may be null.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ParentEvent(
    @SerializedName("homeEventId") val homeEventId: Long?,
    @SerializedName("awayEventId") val awayEventId: Long?
) : Serializable
