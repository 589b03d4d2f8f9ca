/*
 * A Spotlight listener that slides the fragment's sort container back in when the whole spotlight
 * ends.
 */
package com.ixrora.ui.tribune.leaderboard

import com.takusemba.spotlight.OnSpotlightListener

class TribuneLeaderBoardFragmentShowLeaderboardHelpWalkthroughClosure(val fragment: TribuneLeaderBoardFragment) : OnSpotlightListener {
    override fun onStarted() {
    }

    override fun onEnded() {
        fragment.animateSortContainerIn()
    }
}
