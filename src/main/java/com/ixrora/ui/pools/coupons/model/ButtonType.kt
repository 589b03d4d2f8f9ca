/*
 * Defines two button kinds as a plain enum with no extra data.
 */
package com.ixrora.ui.pools.coupons.model

enum class ButtonType {
    LOGIN,
    BET
}
