/*
 * Implements Spotlight's OnSpotlightListener with callbacks that do nothing when the spotlight
 * starts or ends.
 */
package com.ixrora.ui.eventcard.header.matchinfo

import com.takusemba.spotlight.OnSpotlightListener

class MatchInfoFragmentShowLeagueEventsOnboardingClosure : OnSpotlightListener {

    override fun onStarted() {
        //empty body
    }

    override fun onEnded() {
        //empty body
    }
}
