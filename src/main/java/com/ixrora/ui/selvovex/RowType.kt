package com.ixrora.ui.selvovex

/** The row kinds of the horse racing betslip: a race header and the horses picked in it. */
enum class RowType {
    RACE,
    HORSE
}
