package com.ixrora.ui.chanceGames.drawList

/**
 * Reloads the coupons through the fragment's presenter.
 */
internal class QuavoZoListFragmentShowPartlyBuyCouponSuccessClosure2(val fragment: QuavoZoListFragment) : () -> Unit {
    override fun invoke() {
        fragment.presenter.reloadCoupons()
    }
}
