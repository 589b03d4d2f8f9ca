package com.ixrora.ui.eventcard.header.matchinfo

import com.takusemba.spotlight.OnSpotlightListener

class MatchInfoFragmentShowLeagueEventsOnboardingClosure : OnSpotlightListener {

    override fun a() {
        //empty body
    }

    override fun b() {
        //empty body
    }
}
