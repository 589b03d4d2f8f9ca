/*
 * Widget kinds, each carrying a lowercase string key in type. Parcelize makes the enum Parcelable
 * so it can travel inside BroadageWidget. Constant names differ from their keys, so finding a
 * constant from a key means comparing type. For example, "h2hstandings" matches H2HStandings,
 * while valueOf expects the constant name.
 */
package com.ixrora.ui.eventcard.model

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
enum class BroadageWidgetType(val type: String) : Parcelable {
    H2HStandings("h2hstandings"),
    H2HStats("h2hstats"),
    H2HResults("h2hresults"),
    H2HTeamForm("h2hteamform"),
    H2HTeamSeasonalStats("h2hteamseasonalstats"),
    SeasonalTeamAdvancedStats("seasonalteamadvancedstats"),
    H2HMissingPlayer("h2hmissingplayer"),
    Standing("standing"),
    /**
     * This key contains an ampersand, unlike the others.
     */
    FixtureResult("fixture&result"),
    GoalsLeaderBoard("goalsleaderboard"),
    LeaderBoardAssists("leaderboardassists"),
    LeaderBoardCards("leaderboardcards"),
    TeamSchedule("teamschedule"),
    /**
     * The key is the singular "teamstanding" even though the constant name is plural, so it cannot
     * be built from the name.
     */
    TeamStandings("teamstanding"),
    SquadStats("squadstats"),
    TeamGoalsLeaderboard("teamgoalsleaderboard"),
    TeamAssistsLeaderBoard("teamassistsleaderboard"),
    TeamCardsLeaderBoard("teamcardsleaderboard"),
    LeaderBoardPointsPergame("leaderboardpointspergame"),
    LeaderBoardAssistsPergame("leaderboardassistspergame"),
    LeaderBoardReboundsPergame("leaderboardreboundspergame"),
    TeamPointsLeaderBoardPergame("teampointsleaderboardpergame"),
    TeamAssistsLeaderBoardPergame("teamassistsleaderboardpergame"),
    TeamReboundLeaderBoardPergame("teamreboundleaderboardpergame"),
    Streaks("streaks"),
    RefereeStats("refereestats"),
    RefereeMatchStats("refereematchstats"),
    PositionMatrix("positionmatrix"),
    MarketStats("marketstats"),
    SeasonalMarketStats("seasonalmarketstats"),
    H2hBasedPointsAnalysis("h2hbasedpointsanalysis"),
    H2hSeasonalPointsAnalysis("h2hseasonalpointsanalysis"),
    H2hTournamentMatchMargin("h2htournamentmatchmargin"),
    FullTimeUnderOverAnalysis("fulltimeunderoveranalysis"),
    HalfTimeUnderOverAnalysis("halftimeunderoveranalysis")
}
