/*
 * Tags leaderboard row kinds with integer codes: user 0, trio 1.
 */
package com.ixrora.ui.tribune.leaderboard.leaderboardPage.model

enum class RowType(val type: Int) {
    LEADERBOARD_USER(0),
    LEADERBOARD_TRIO(1)
}
