/*
 * Row kinds for the missing-players list, with basketball header and player variants.
 */
package com.ixrora.ui.eventcard.missings.model

enum class MissingsItemType {
    TYPE_TITLE,
    TYPE_HEADER,
    TYPE_MISSING_PLAYER,
    TYPE_EMPTY_STATE,
    TYPE_HEADER_BASKETBALL,
    TYPE_MISSING_PLAYER_BASKETBALL
}
