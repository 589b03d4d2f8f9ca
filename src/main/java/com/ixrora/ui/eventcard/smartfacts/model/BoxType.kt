package com.ixrora.ui.eventcard.smartfacts.model

enum class BoxType {
    SINGLE, // shows single fact
    TOP_BORDER,
    MEDIUM,
    BOTTOM_BORDER,
    NONE
}
