/*
 * Holds one user's leaderboard score row. Every score and the rank are kept as strings, and the
 * user id is a Long.
 */
package com.ixrora.domain.usecase.tribune.model

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * This data class is Serializable. So a LeaderBoardRank held in change must also be serializable
 * at runtime, or Java serialization fails.
 */
data class TribuneScore(

    @SerializedName("change")
    val change: LeaderBoardRank,

    @SerializedName("playWinScore")
    val playWinScore: String,

    @SerializedName("predictionScore")
    val predictionScore: String,

    @SerializedName("rank")
    val rank: String,

    @SerializedName("rateScore")
    val rateScore: String,

    @SerializedName("totalScore")
    val totalScore: String,

    @SerializedName("tribunUserId")
    val tribunUserId: Long,

    @SerializedName("winScore")
    val winScore: String,
    
) : Serializable
