/*
 * Gson reads the JSON key eventIds into evenIdList, a nullable list of longs.
 */
package com.ixrora.domain.usecase.bulletin.model.response

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class BulletinSpecialEventsResponse(
    @SerializedName("eventIds")
    val evenIdList: ArrayList<Long>?,
) : Serializable
