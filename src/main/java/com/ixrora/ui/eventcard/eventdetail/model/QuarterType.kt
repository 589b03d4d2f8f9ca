/*
 * Periods of a quarter-based game: four quarters, numbered overtimes, a general OT and NONE.
 */
package com.ixrora.ui.eventcard.eventdetail.model

enum class QuarterType {
    Q1, Q2, Q3, Q4, OT1, OT2, OT3, OT4, OT5, OT, NONE;

    companion object {

    }
}
