/*
 * Gson model of one team's formation, manager, starters and substitutes; Gson can still leave
 * these non-null fields null.
 */
package com.ixrora.domain.usecase.eventcard.lineups.model

import com.google.gson.annotations.SerializedName

data class LineupTeam(
    @SerializedName("formation")
    val formation: String,

    @SerializedName("lineUp")
    val lineUp: ArrayList<Lineup>,

    @SerializedName("manager")
    val manager: String,

    @SerializedName("subs")
    val subs: ArrayList<Lineup>
)
