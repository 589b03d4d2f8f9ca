/*
 * Eight outcome constants, MISSING_COLUMN through PLAY, with no attached data.
 */
package com.ixrora.ui.pools.model

enum class PlayableType {
    MISSING_COLUMN,
    MIN_COLUMN,
    MAX_COLUMN,
    MIN_AMOUNT,
    MAX_AMOUNT,
    ENOUGH_BALANCE,
    LOGIN,
    PLAY
}
