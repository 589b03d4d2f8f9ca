/*
 * Pairs each leaderboard kind's type key with a separate path string.
 */
package com.ixrora.domain.usecase.tribune.model

enum class TribuneLeaderBoardType(val type: String, val path: String) {
    LEADERS("leaders", "liderler"),
    HIGHEST_EARN("highest", "en-çok-kazananlar");

    companion object
}
