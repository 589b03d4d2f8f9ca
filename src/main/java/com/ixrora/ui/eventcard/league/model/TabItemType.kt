/*
 * Three tab kinds for a league view; declaration order fixes each constant's ordinal.
 */
package com.ixrora.ui.eventcard.league.model

enum class TabItemType {
    LEAGUE_TABLE,
    FORM_STATUS,
    LEAGUE_FIXTURE
}
