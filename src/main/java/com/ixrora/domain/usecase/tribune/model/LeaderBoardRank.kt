/*
 * Direction of a leaderboard change, or NONE. Without SerializedName, Gson matches exact constant
 * names such as "UP".
 */
package com.ixrora.domain.usecase.tribune.model

enum class LeaderBoardRank {
    UP, DOWN, SAME, NONE
}
