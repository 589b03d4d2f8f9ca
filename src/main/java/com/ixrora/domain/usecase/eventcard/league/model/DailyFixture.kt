/*
 * Gson model for one day's matches, keyed by the matchDateKey string.
 */
package com.ixrora.domain.usecase.eventcard.league.model

import com.google.gson.annotations.SerializedName

class DailyFixture(@SerializedName("matchDateKey") val matchDateKey: String, @SerializedName("matches") val matches: List<Match>)
