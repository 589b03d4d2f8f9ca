/*
 * A target listener that slides the fragment's sort container back in when the help target's step
 * ends.
 */
package com.ixrora.ui.tribune.leaderboard

import com.takusemba.spotlight.OnTargetListener

class TribuneLeaderBoardFragmentShowLeaderboardHelpWalkthroughTargetClosure(val fragment: TribuneLeaderBoardFragment) : OnTargetListener {
    override fun onStarted() {
    }

    override fun onEnded() {
        fragment.animateSortContainerIn()
    }
}
