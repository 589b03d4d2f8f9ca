package com.ixrora.ui.eventcard.header.matchinfo

import com.takusemba.spotlight.OnTargetListener

class MatchInfoFragmentShowLeagueEventsOnboardingTargetClosure : OnTargetListener {

    override fun a() {
        //empty body
    }

    override fun b() {
        //empty body
    }
}
