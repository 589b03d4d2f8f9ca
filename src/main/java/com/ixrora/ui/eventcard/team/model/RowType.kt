package com.ixrora.ui.eventcard.team.model

// View types of the squad list (PlayerAdapter)
enum class RowType {
    PLAYER,
    HEADER,
    TITLE,
    DIRECTOR
}
