/*
 * Pairs the leaderboard data with the current user's own score entry.
 */
package com.ixrora.domain.usecase.tribune.model.response

import com.ixrora.domain.remote.BaseResponse
import com.google.gson.annotations.SerializedName

/**
 * The JSON keys are leaderboardResponse and me, and both fields are var.
 */
class TribuneLeaderBoardResponse(@SerializedName("leaderboardResponse") var leaderboardResponse: LeaderBoardResponse,
                                 @SerializedName("me") var me: TribuneScoreResponse) : BaseResponse()
