package com.ixrora.ui.eventcard.team.model

// View types of the team fixture list (FixtureAdapter)
enum class ViewType {
    HEADER,
    FIXTURE
}
