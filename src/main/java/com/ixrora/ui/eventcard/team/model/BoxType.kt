package com.ixrora.ui.eventcard.team.model

// Where a row sits in a boxed list: alone, first, in the middle or last (picks the rounded corners of its background)
enum class BoxType {
    SINGLE,
    TOP_BORDER,
    MEDIUM,
    BOTTOM_BORDER
}
