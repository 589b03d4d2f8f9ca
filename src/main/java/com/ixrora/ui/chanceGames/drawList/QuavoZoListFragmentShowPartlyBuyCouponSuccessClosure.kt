package com.ixrora.ui.chanceGames.drawList

/**
 * A singleton, no-argument callback that does nothing when invoked.
 */
internal object QuavoZoListFragmentShowPartlyBuyCouponSuccessClosure : () -> Unit {
    override fun invoke() {
    }
}
