/*
 * Request body listing event ids grouped by sport, as built by GetScores.Params.buildScoreRequest.
 */
package com.ixrora.domain.usecase.livescore.scores.model

import com.google.gson.annotations.SerializedName
import java.io.Serializable

data class ScoreRequest(
    @SerializedName("sports") private val sports: List<SportsWithType>?,
) : Serializable
