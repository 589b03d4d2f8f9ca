/*
 * Two kinds of target: team or league.
 */
package com.ixrora.ui.eventcard.model

enum class BroadageTypeName {
    TEAM,
    LEAGUE
}
