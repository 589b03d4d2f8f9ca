package com.ixrora.domain.usecase.eventcard.team.model

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

/**
 * Fixture
 *
 * @property title
 * @property matches
 */
data class Fixture(
        @SerializedName("tournamentName")
        val title: String?,
        @SerializedName("matches")
        val matches: ArrayList<Match>
)
