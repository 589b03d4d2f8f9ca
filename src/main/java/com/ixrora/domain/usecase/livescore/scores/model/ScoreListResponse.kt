/*
 * Gson reply holding one ScoreResponse per event; the events list may be null.
 */
package com.ixrora.domain.usecase.livescore.scores.model

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

class ScoreListResponse(@SerializedName("events") val eventScores: List<ScoreResponse>?) :
    BaseResponse()
