/*
 * Implements Spotlight's OnTargetListener with callbacks that do nothing when a target starts or
 * ends.
 */
package com.ixrora.ui.eventcard.header.matchinfo

import com.takusemba.spotlight.OnTargetListener

class MatchInfoFragmentShowLeagueEventsOnboardingTargetClosure : OnTargetListener {

    override fun onStarted() {
        //empty body
    }

    override fun onEnded() {
        //empty body
    }
}
