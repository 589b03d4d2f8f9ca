package com.ixrora.ui.tribune.model

// The state holding the selected leaderboard tab
class LeaderBoardGroupState {
    var selectedTab: Int = 0

    companion object
}
