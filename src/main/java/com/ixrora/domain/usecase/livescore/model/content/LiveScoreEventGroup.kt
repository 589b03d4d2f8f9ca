package com.ixrora.domain.usecase.livescore.model.content

import com.google.gson.annotations.SerializedName

/**
 * Livescore content servisine ait ust model
 * @property title lig adini tasir
 * @property id ligin id degeridir
 * @property order liglerin sira degeridir
 * @property events sahip oldugu event detaylari listesidir
 */
class LiveScoreEventGroup(@SerializedName("title") val title: String,
                          @SerializedName("id") val id: String? = "",
                          @SerializedName("order") val order: Int? = null,
                          @SerializedName("events") var events: List<EventDetail> = arrayListOf()) {

    fun copyWithEvents(copyEvents: List<EventDetail>): LiveScoreEventGroup {
        return LiveScoreEventGroup(title, id, order, ArrayList(copyEvents))
    }

}
