/*
 * Serializable enum with two values: COUPON and BET_PLAY.
 */
package com.ixrora.ui.pools.bet.model

import java.io.Serializable

enum class BetType : Serializable {
    COUPON,
    BET_PLAY
}
