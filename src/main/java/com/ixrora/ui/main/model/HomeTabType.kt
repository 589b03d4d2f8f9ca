/*
 * Tab kinds with explicit integer values; the values for COUPONS and TRIBUNE differ from their
 * ordinals.
 */
package com.ixrora.ui.main.model

enum class HomeTabType(val value: Int) {
    SANTRA(0), BET(1), EMPTY(2), COUPONS(4), TRIBUNE(3);

    companion object
}
