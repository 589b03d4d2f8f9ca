/*
 * Gson model of a league fixture page, with a title, previous and next week dates, and matches
 * grouped per day.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.ixrora.domain.remote.BaseResponse
import com.ixrora.domain.usecase.eventcard.team.model.Season
import com.google.gson.annotations.SerializedName

/**
 * The property availableSeason maps to the JSON key availableSeasons, so renaming the property
 * leaves parsing unchanged.
 */
data class LeagueFixture(
    @SerializedName("title")
    val title: String,
    @SerializedName("previous")
    val previous: WeekFixtureDate,
    @SerializedName("next")
    val next: WeekFixtureDate,
    @SerializedName("availableSeasons")
    val availableSeason: List<Season>? = null,
    @SerializedName("dailyFixtures")
    val dailyFixtures: List<DailyFixture>
): BaseResponse()
